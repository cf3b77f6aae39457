/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class ListenerRegistry {
    public AdListenerCallback adListener;
    public PublisherAdCallback publisherListener;
    public ContentAdCallback contentListener;
    public PaidEventCallback paidEventListener;
    public AdSizeCallback adSizeListener;
    public Object customListeners;
    public Object customClickListeners;
}
