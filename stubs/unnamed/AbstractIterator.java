/* Stand-in (declarations only, no logic) for Guava's UnmodifiableIterator as bundled in Play services. */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterator<T> implements Iterator<T> {
}
