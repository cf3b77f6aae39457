/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's context provider (the SDK is not served). */
package unnamed;

import android.content.Context;

public interface ContextProvider extends Provider {
    Context getContext();
}
