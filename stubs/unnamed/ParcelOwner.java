/* Stand-in (declarations only, no logic) for a Play services task owner (play-services-tasks internals). */
package unnamed;

public class ParcelOwner {
}
