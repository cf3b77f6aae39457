/* Stand-in (declarations only, no logic) for the argument checks of the measurement SDK's script engine (not served). */
package unnamed;

import java.util.List;

public final class ArgChecks {
    public static void requireArgCount(String function, int count, List arguments) {}
}
