/* Stand-in (declarations only, no logic) for the measurement SDK's logger (not served). */
package unnamed;

public class MeasurementLog {
    public LogChannel errorChannel;
    public LogChannel debugChannel;
}
