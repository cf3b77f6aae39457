/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public abstract class FutureAtomics {
    public abstract ListenerNode getAndSetListeners(PendingFuture future, ListenerNode next);

    public abstract WaiterNode getAndSetWaiters(PendingFuture future);

    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);

    public abstract boolean casListeners(PendingFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(PendingFuture future, Object expect, Object update);

    public abstract boolean casWaiters(PendingFuture future, WaiterNode expect, WaiterNode update);
}
