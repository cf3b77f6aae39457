/* Stand-in (declarations only, no logic) for R8's outlined StringBuilder constructor. */
package unnamed;

public final class TextHelper {
    public static StringBuilder builder(String start) {
        return null;
    }
}
