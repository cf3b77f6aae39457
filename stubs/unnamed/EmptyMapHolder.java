/* Stand-in for Kotlin's EmptyMap (internal to the stdlib); its instance is the JDK's empty map. */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();
}
