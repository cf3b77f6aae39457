/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import android.os.Parcelable;
import com.google.android.gms.measurement.internal.zzbh;
import java.util.HashMap;

public final class iu7 {
    public static Object K(Object builder, byte[] data) {
        return null;
    }

    public static Parcelable[] a0(hn7 values) {
        return null;
    }

    public static HashMap G(Object bundle, boolean deep) {
        return null;
    }

    public static zzbh B(m23 event) {
        return null;
    }
}
