/* Stand-in (declarations only, no logic) for a Dagger provider of an obfuscated bundled library (name kept as the code calls it). */
package unnamed;

public interface ua0 {
    Object get();
}
