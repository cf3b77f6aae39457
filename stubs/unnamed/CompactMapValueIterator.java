/* Stand-in (declarations only, no logic) for Guava's CompactHashMap value iterator as bundled in Play services (package-private in Guava). */
package unnamed;

import java.util.Iterator;

public class CompactMapValueIterator implements Iterator {
    public CompactMapValueIterator(CompactMap map) {}

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
