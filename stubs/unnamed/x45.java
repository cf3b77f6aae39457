/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.Set;

public class x45 {
    public x45(Set listeners) {}

    public final void U0(Object callback) {}
}
