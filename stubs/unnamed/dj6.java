/* Stand-in (declarations only, no logic) for a function interface of an obfuscated bundled library (name kept as the code calls it). */
package unnamed;

public interface dj6 {
    Object apply(Object value);
}
