/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.content.Context;

public class AdManagerComponentBuilder {
    public Context context;

    public Built build() {
        return null;
    }

    public static class Built {
        public Provider adManagerProvider;
    }
}
