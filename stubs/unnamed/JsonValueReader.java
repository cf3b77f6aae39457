/* Stand-in (declarations only, no logic) for Lottie's moshi JsonReader as bundled. */
package unnamed;

public abstract class JsonValueReader {
}
