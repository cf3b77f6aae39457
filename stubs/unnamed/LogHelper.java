/* Stand-in for the message helpers that the shrinker outlined from the bundled libraries (each
 * builds its text the way the inlined code did). */
package unnamed;

public final class LogHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
