/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.concurrent.Executor;

public interface AdComponent {
    EventSource getEventSource();

    Object getMediationListener();

    Object getAd();

    interface EventSource {
        void addListener(Object listener, Executor executor);
    }
}
