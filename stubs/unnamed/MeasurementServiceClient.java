/* Stand-in (declarations only, no logic) for the measurement SDK's service client (not served). */
package unnamed;

public class MeasurementServiceClient {
    public RemoteMeasurementService remoteService;

    public MeasurementLog log() {
        return null;
    }

    public void afterReset() {}

    public void clearConditionalProperty(com.google.android.gms.measurement.internal.zzaf property) {}
}
