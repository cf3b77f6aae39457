/* Stand-in (declarations only, no logic) for a listener base of an unidentified bundled library. */
package unnamed;

public interface BaseListener {
}
