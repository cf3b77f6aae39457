/* Stand-in (declarations only, no logic) for ExoPlayer's ListenerSet listener holder as bundled in Play services (private in ExoPlayer). */
package unnamed;

import com.google.android.exoplayer2.util.FlagSet;

public class ListenerHolder {
    public boolean released;
    public boolean needsDispatch;
    public FlagSet.Builder store;
    public Object listener;
}
