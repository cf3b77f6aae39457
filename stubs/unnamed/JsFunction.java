/* Stand-in (declarations only, no logic) for a function value of the measurement SDK's script engine (not served). */
package unnamed;

import java.util.List;

public class JsFunction {
    public JsValue call(JsScope scope, List<JsValue> arguments) {
        return null;
    }
}
