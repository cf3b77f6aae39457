/* Stand-in (declarations only, no logic) for Guava's CompactHashMap as bundled in Play services (package-private in Guava). */
package unnamed;

import java.util.Map;

public class CompactMap {
    public void clear() {}

    public Map delegateOrNull() {
        return null;
    }

    public int size() {
        return 0;
    }
}
