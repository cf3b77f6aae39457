/* Stand-in (declarations only, no logic) for a shared item of an obfuscated bundled library. */
package unnamed;

public class SharedItem {
}
