/* Stand-in (declarations only, no logic) for protobuf-lite's ExtensionRegistryLite under the app-level obfuscated name the code uses. */
package unnamed;

public class j57 {
}
