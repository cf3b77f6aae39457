/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import java.util.HashMap;

public class BitSetMap extends HashMap {
}
