/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.content.Context;

public class AdLoaderImpl implements AdLoaderHandle {
    public AdLoaderImpl(Context context, AdComponentProvider components, AdRequestOptions options, ListenerSet listeners, AdEventListener appEventListener) {}
}
