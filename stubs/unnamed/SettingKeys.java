/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import java.util.List;

public final class SettingKeys {
    public static List<FlagCache> flags;
    public static FlagCache<Boolean> DEDUPLICATE_TIMESTAMPS;
}
