/* Stand-in (declarations only, no logic) for a value of the measurement SDK's script engine (not served). */
package unnamed;

public class ScriptValue {
    public double asNumber() {
        return 0;
    }

    public String asString() {
        return null;
    }
}
