/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.Set;

public class ListenerSetBase {
    public ListenerSetBase(Set listeners) {}

    public final void notifyListeners(Object action) {}
}
