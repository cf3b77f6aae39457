/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import java.util.Set;

public final class EventRules {
    public static Set<String> excludedNames;
}
