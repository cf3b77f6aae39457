/* Stand-in (declarations only, no logic) for a merged Google Mobile Ads SDK task callback (the SDK is not served). */
package unnamed;

import android.os.Bundle;

public class TaskCallback {
    public TaskCallback(SignalRequestBuilder owner, AdTask signals, Bundle bundle, int kind) {}
}
