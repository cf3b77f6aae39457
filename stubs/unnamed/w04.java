/* Stand-in (declarations only, no logic) for a value of an obfuscated bundled library (name kept as the code calls it). */
package unnamed;

public class w04 {
}
