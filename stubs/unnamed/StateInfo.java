/* Stand-in (declarations only, no logic) for a state value of an unidentified bundled library. */
package unnamed;

public class StateInfo {
}
