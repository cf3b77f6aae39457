/* Stand-in (declarations only, no logic) for ExoPlayer's FlagSet as bundled in Play services. */
package unnamed;

public class Snapshot {
}
