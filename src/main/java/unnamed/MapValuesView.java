/*
 * Live values view over a CompactMap: size and clear go straight to the map. Iteration uses the
 * delegate map's own values iterator when delegateOrNull returns one, and a
 * CompactMapValueIterator otherwise.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {

    public final CompactMap backingMap;

    public MapValuesView(CompactMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final Iterator iterator() {
        Map map = this.backingMap.delegateOrNull();
        return map != null ? map.values().iterator() : new CompactMapValueIterator(this.backingMap);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
