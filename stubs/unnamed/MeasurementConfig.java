/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class MeasurementConfig {
    public boolean isEnabled(String appId, FlagCache<Boolean> flag) {
        return false;
    }
}
