/* Stand-in (declarations only, no logic) for the number helpers of the measurement SDK's script engine (not served). */
package unnamed;

public final class ScriptNumbers {
    public static double truncate(double value) {
        return 0;
    }
}
