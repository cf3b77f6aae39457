/* Stand-in (declarations only, no logic) for protobuf-lite's Parser under the app-level obfuscated name the code uses. */
package unnamed;

public interface e87 {
}
