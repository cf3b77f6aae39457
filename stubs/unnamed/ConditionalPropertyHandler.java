/* Stand-in (declarations only, no logic) for the measurement SDK's conditional property handler (not served). */
package unnamed;

public class ConditionalPropertyHandler {
    public Object runtime;

    public void checkThread() {}

    public void checkInitialized() {}

    public MeasurementLog log() {
        return null;
    }

    public EventFactory eventFactory() {
        return null;
    }

    public MeasurementServiceClient service() {
        return null;
    }
}
