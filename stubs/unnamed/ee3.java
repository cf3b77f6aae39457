/* Stand-in (declarations only, no logic) for a value holder of an obfuscated bundled library (name kept as the code calls it). */
package unnamed;

public class ee3 {
    public Object a;
}
