/* Stand-in (declarations only, no logic) for ExoPlayer's player implementation as bundled in the ads SDK (not served). */
package unnamed;

public class PlayerHost {
    public AnalyticsDispatcher analytics;
}
