/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class FailureNotifier {
    public Listener listener;

    public interface Listener {
        void onFailure(Object error);
    }
}
