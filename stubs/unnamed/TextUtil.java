/* Stand-in for the message helper that the shrinker outlined from Tink (builds its text the way the inlined code did). */
package unnamed;

public final class TextUtil {
    public static String join(String text, int number) {
        return text + number;
    }
}
