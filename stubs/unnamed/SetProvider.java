/* Stand-in (declarations only, no logic) for a Dagger set provider of the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set get();
}
