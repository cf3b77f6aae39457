/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's request data (the SDK is not served). */
package unnamed;

import android.os.Bundle;

public class AdRequestData {
    public Bundle extras;
}
