/* Stand-in (declarations only, no logic) for Lottie's ValueParser (package-private in Lottie) as R8 merged it into MiscUtils. */
package unnamed;

public interface ValueParser {
    Object scaleValue(JsonValueReader reader, float scale) throws JsonReadException;
}
