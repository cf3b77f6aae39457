/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.Map;

public class AdapterRegistry {
    public Map adapters;
}
