/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class MetadataEventAction implements ListenerRefs.Action {
    public MetadataEventAction(int kind, AdEvent event) {}

    @Override
    public void run(Object listener) {}
}
