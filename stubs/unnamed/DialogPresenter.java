/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.HashMap;

public class DialogPresenter {
    public Tracker tracker;
    public Object dialog;

    public void trackEvent(Object dialog, String action, HashMap params) {}

    public interface Tracker {
        void onDismiss(Object dialog);
    }
}
