/* Stand-in (declarations only, no logic) for ExoPlayer's ListenerSet listener holder as bundled in Play services (private in ExoPlayer). */
package unnamed;

public class ListenerHolder {
    public boolean released;
    public boolean needsDispatch;
    public EmptyStore store;
    public Object listener;
}
