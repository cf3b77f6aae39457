/* Stand-in for Guava's Objects.equal as bundled; hands on to java.util.Objects.equals. */
package unnamed;

public final class ObjectsHelper {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
