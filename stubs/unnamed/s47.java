/* Stand-in (declarations only, no logic) for protobuf-lite's LiteralByteString under the app-level obfuscated name the code uses. */
package unnamed;

public class s47 extends u47 {
}
