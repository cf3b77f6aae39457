/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class RewardEventAction implements ListenerRefs.Action {
    public RewardEventAction(AdEvent event, String type, String data, int first, int second) {}

    @Override
    public void run(Object listener) {}
}
