/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class IndexedMap {
    public int size;

    public boolean isEmpty() {
        return true;
    }

    public Object keyAt(int index) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }
}
