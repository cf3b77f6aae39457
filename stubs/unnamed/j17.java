/* Stand-in (declarations only, no logic) for the builder of a bundled protobuf-lite message, under the app-level obfuscated name the code uses. */
package unnamed;

public class j17 {
    public j17(int kind) {}
}
