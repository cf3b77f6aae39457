/* Stand-in (declarations only, no logic) for protobuf-lite's Internal.EnumVerifier (isRecognized is its isInRange) under its bundled name. */
package unnamed;

public interface ErrorRecognizer {
    boolean isRecognized(int number);
}
