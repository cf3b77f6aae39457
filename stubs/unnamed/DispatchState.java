/* Stand-in (declarations only, no logic) for ExoPlayer's ListenerSet state as bundled in Play services (fields private in ExoPlayer). */
package unnamed;

public class DispatchState {
    public Object listeners;
    public EventSink eventSink;
    public Object handler;
}
