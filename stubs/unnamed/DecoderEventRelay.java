/* Stand-in (declarations only, no logic) for ExoPlayer's decoder event listener as bundled in the ads SDK (not served). */
package unnamed;

public class DecoderEventRelay {
    public Object listener;
}
