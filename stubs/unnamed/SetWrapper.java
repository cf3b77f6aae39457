/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK listener set (the SDK is not served). */
package unnamed;

import java.util.Set;

public class SetWrapper {
    public SetWrapper(Set set) {}
}
