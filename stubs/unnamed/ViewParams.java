/* Stand-in (declarations only, no logic) for a bundled-library internal whose origin is unknown. */
package unnamed;

public class ViewParams {
}
