/* Stand-in (declarations only, no logic) for a protobuf-lite internal under its bundled name. */
package unnamed;

public interface ErrorRecognizer {
    boolean isRecognized(int number);
}
