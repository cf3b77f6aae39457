/* Stand-in (declarations only, no logic) for a value of the measurement SDK's script engine (not served). */
package unnamed;

public class JsValue {
    public static JsValue TRUE;
    public static JsValue FALSE;

    public String asString() {
        return null;
    }
}
