/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.view.View;
import java.util.HashMap;

public class AdViewOverlay {
    public AdViewOverlay(View view, HashMap first, HashMap second) {}
}
