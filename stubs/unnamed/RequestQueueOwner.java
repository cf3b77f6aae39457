/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK response queue owner (the SDK is not served). */
package unnamed;

public class RequestQueueOwner {
    public PendingQueue queue;
}
