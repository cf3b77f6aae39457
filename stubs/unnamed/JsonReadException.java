/* Stand-in (declarations only, no logic) for the IOException that Lottie's bundled JSON reader throws. */
package unnamed;

public class JsonReadException extends java.io.IOException {
}
