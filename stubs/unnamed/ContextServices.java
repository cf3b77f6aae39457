/* Stand-in (declarations only, no logic) for androidx.core's ContextCompat.getSystemService as bundled. */
package unnamed;

import android.content.Context;

public final class ContextServices {
    public static final class Impl {
        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return null;
        }
    }
}
