/* Stand-in (declarations only, no logic) for ExoPlayer's component listener as bundled in the ads SDK (not served). */
package unnamed;

public class PlayerListener {
    public PlayerHost player;
}
