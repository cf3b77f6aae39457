/*
 * Turns a list of ValuePair objects into a map, choosing the map type by the size of the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PairMapsKt extends MiscUtils
{
    public static final Map pairsToMap(final ArrayList list) {
        final int size = list.size();
        Object o = null;
        switch (size) {
            case 0: {
                // An empty list returns the shared empty-map instance rather than a new map.
                o = EmptyMapHolder.INSTANCE;
                break;
            }
            case 1: {
                final ValuePair pair = (ValuePair)list.get(0);
                NullChecks.checkNotNullParameter("pair", pair);
                // A single pair yields a Collections.singletonMap, which cannot be modified
                // afterwards.
                final Map singletonMap = Collections.singletonMap(pair.first, pair.second);
                NullChecks.checkNotNullExpressionValue("singletonMap(pair.first, pair.second)", singletonMap);
                return singletonMap;
            }
            default: {
                final LinkedHashMap linkedHashMap = new LinkedHashMap(MiscUtils.calculateHashCapacity(list.size()));
                putAllPairs(list, linkedHashMap);
                o = linkedHashMap;
                break;
            }
        }
        return (Map)o;
    }
    
    public static final void putAllPairs(final ArrayList list, final LinkedHashMap value) {
        // Later pairs overwrite earlier ones with the same key, but the key keeps its first
        // position: (a,1),(b,2),(a,3) gives {a=3, b=2}.
        for (final ValuePair pair : (ArrayList<ValuePair>)list) {
            value.put(pair.first, pair.second);
        }
    }
}
