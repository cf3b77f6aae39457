/* Stand-in (declarations only, no logic) for ExoPlayer's ListenerSet.IterationFinishedEvent as bundled in Play services. */
package unnamed;

public interface EventSink {
    void dispatch(Object listener, Snapshot snapshot);
}
