/* Stand-in (declarations only, no logic) for a consumer of ExoPlayer's timed cues as bundled in Play services. */
package unnamed;

public interface CueConsumer {
    void accept(TimedCues cues);
}
