/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzp;

public class gg7 {
    public ft7 a;

    public void v4(zzbh event, zzp app) {}
}
