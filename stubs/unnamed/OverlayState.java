/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's ad overlay state (the SDK is not served). */
package unnamed;

import android.app.Activity;

public class OverlayState {
    public Activity activity;
}
