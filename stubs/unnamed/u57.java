/* Stand-in (declarations only, no logic) for protobuf-lite's DefaultInstanceBasedParser under the app-level obfuscated name the code uses. */
package unnamed;

public class u57 implements e87 {
}
