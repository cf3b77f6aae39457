/* Stand-in (declarations only, no logic) for protobuf-lite's ByteString under the app-level obfuscated name the code uses. */
package unnamed;

public class u47 {
    public static u47 e;
}
