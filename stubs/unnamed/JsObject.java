/* Stand-in (declarations only, no logic) for an object value of the measurement SDK's script engine (not served). */
package unnamed;

public class JsObject {
    public boolean hasProperty(String name) {
        return false;
    }

    public Object getProperty(String name) {
        return null;
    }
}
