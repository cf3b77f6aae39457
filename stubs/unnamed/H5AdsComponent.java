/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.content.Context;

public class H5AdsComponent {
    public Provider h5AdsManagerProvider;

    public H5AdsComponent(AppComponent app, Context context, H5AdsEventListener listener) {}
}
