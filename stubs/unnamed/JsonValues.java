/* Stand-in (declarations only, no logic) for Lottie's JsonUtils.valueFromObject (package-private in Lottie). */
package unnamed;

public final class JsonValues {
    public static float readFloat(JsonValueReader reader) throws JsonReadException {
        return 0;
    }
}
