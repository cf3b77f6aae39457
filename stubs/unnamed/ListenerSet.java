/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class ListenerSet {
    public PublisherAdCallback publisherListener;
    public ContentAdCallback contentListener;
    public AdListenerCallback adListener;
    public PaidEventCallback paidEventListener;
    public IndexedMap customListeners;

    public ListenerSet(ListenerRegistry registry) {}
}
