/* Stand-in (declarations only, no logic) for protobuf-lite's MessageLiteOrBuilder under the app-level obfuscated name the code uses. */
package unnamed;

public interface x77 {
}
