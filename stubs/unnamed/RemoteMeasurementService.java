/* Stand-in (declarations only, no logic) for the measurement SDK's remote service interface (not served). */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

public interface RemoteMeasurementService {
    void resetData(zzp app);
}
