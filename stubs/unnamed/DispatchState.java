/* Stand-in (declarations only, no logic) for ExoPlayer's ListenerSet state as bundled in Play services (fields private in ExoPlayer). */
package unnamed;

import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import java.util.concurrent.CopyOnWriteArraySet;

public class DispatchState {
    public CopyOnWriteArraySet<ListenerHolder> listeners;
    public ListenerSet.IterationFinishedEvent eventSink;
    public HandlerWrapper handler;
}
