/* Stand-in (declarations only, no logic) for ExoPlayer's audio sink error listener as bundled in the ads SDK (not served). */
package unnamed;

public class SinkErrorRelay {
    public Object listener;
}
