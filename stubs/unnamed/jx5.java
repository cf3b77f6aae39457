/* Stand-in (declarations only, no logic) for a tagged value of an obfuscated bundled library (name kept as the code calls it). */
package unnamed;

public class jx5 {
    public jx5(int kind, Object value) {}
}
