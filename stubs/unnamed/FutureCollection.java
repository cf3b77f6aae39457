/* Stand-in (declarations only, no logic) for Guava's ImmutableList.copyOf as bundled in the ads SDK (not served). */
package unnamed;

import java.util.Collection;

public final class FutureCollection {
    public static Object copyOf(Collection items) {
        return null;
    }
}
