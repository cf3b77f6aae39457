/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.Set;

public class ListenerDispatcher {
    public ListenerDispatcher(Set listeners) {}

    public final void dispatch(Object callback) {}
}
