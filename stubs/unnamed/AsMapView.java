/* Stand-in (declarations only, no logic) for Guava's AbstractMapBasedMultimap.AsMap as bundled in Play services (package-private in Guava). */
package unnamed;

import java.util.Map;

public class AsMapView {
    public Map submap;
    public MultimapState multimap;

    public Object wrapEntry(Map.Entry entry) {
        return null;
    }
}
