/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class FullScreenEventAction implements ListenerRefs.Action {
    public FullScreenEventAction(int kind, AdEvent event) {}

    @Override
    public void run(Object listener) {}
}
