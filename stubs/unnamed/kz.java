/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public final class kz {
    public static String t(String name, Object from, Object to) {
        return null;
    }
}
