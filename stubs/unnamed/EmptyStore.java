/* Stand-in (declarations only, no logic) for ExoPlayer's FlagSet.Builder as bundled in Play services. */
package unnamed;

public class EmptyStore {
    public Snapshot snapshot() {
        return null;
    }
}
