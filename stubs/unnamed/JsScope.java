/* Stand-in (declarations only, no logic) for the evaluation scope of the measurement SDK's script engine (not served). */
package unnamed;

public class JsScope {
    public JsValue evaluate(JsValue value) {
        return null;
    }
}
