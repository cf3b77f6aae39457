/*
 * Iterates the owner's submap entries and hands out each one wrapped by the owner. It remembers
 * that entry's value collection so that remove() can keep the multimap's total size in step.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryValuesIterator implements Iterator {

    public final Iterator entryIterator;
    public Collection currentValues;
    public final AsMapView owner;

    public MapEntryValuesIterator(AsMapView owner) {
        this.owner = owner;
        this.entryIterator = owner.submap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        this.currentValues = (Collection) entry.getValue();
        return this.owner.wrapEntry(entry);
    }

    @Override
    public final void remove() {
        Preconditions.checkState(this.currentValues != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        // The size is subtracted before clear() empties the collection. For example, removing a
        // key with 3 values drops totalSize from 10 to 7.
        this.owner.multimap.totalSize -= this.currentValues.size();
        this.currentValues.clear();
        this.currentValues = null;
    }
}
