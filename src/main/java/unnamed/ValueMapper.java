/*
 * Turns an ee3 into jx5(2, its a field), and a null input into jx5(2, null).
 */
package unnamed;

public final class ValueMapper implements dj6 {
    public static final ValueMapper INSTANCE = new ValueMapper();

    @Override
    public final Object apply(Object obj) {
        ee3 entry = (ee3) obj;
        return new jx5(2, entry != null ? entry.a : null);
    }
}
