/* Stand-in (declarations only, no logic) for the measurement SDK's event factory (not served). */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzbh;

public class EventFactory {
    public zzbh createEvent(String name, Bundle params, String origin, long timestamp, boolean checkParams) {
        return null;
    }
}
