/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.content.Context;

public class AdsComponents {
    public AppComponent appComponent;

    public static AdsComponents create(Context context, AdapterCreator creator, int version) {
        return null;
    }

    public AdManagerComponentBuilder adManagerComponentBuilder() {
        return null;
    }
}
