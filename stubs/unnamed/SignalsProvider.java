/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's signal collector (the SDK is not served). */
package unnamed;

import android.os.Bundle;

public interface SignalsProvider {
    Object collect(Bundle signals, Bundle extras);
}
