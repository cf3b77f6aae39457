/* Stand-in (declarations only, no logic) for an immutable list of the Play Billing library (obfuscated; not public API). */
package unnamed;

public class ReadOnlyList {
}
