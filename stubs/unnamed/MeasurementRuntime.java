/* Stand-in (declarations only, no logic) for the measurement SDK's runtime (not served). */
package unnamed;

public class MeasurementRuntime {
    public boolean isEnabled() {
        return false;
    }
}
