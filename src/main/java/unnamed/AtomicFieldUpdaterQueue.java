/*
 * Carries out the atomic steps a PendingFuture needs, using reflection-based
 * AtomicReferenceFieldUpdater objects: swapping and comparing its listener, waiter and value
 * fields, and linking waiter nodes. Each method acts on the updater for one field, so the updaters
 * must target the fields their names give.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaterQueue extends FutureAtomics
{

    public final AtomicReferenceFieldUpdater<PendingFuture, ListenerNode> listenerUpdater;
	
    public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater;
    public final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<PendingFuture, Object> valueUpdater;
    public final AtomicReferenceFieldUpdater<PendingFuture, WaiterNode> waiterUpdater;

    @Override
    public final ListenerNode getAndSetListeners(PendingFuture future, ListenerNode next)
    {
        return (ListenerNode)listenerUpdater.getAndSet(future, next);
    }

    @Override
    public final WaiterNode getAndSetWaiters(PendingFuture future)
    {
        // Swaps in the WaiterNode.EMPTY marker and returns the old waiter list, so the caller gets
        // every waiter queued up to that moment.
        return (WaiterNode)waiterUpdater.getAndSet(future, WaiterNode.EMPTY);
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode next)
    {
        // lazySet is an ordered write with no full fence, which is cheaper than a volatile set.
        nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread)
    {
        threadUpdater.lazySet(node, thread);
    }

    /**
     * Parameters come in the order thread, next, waiter, listener, value, which differs from the
     * field order; callers must pass them in this order or each updater lands in the wrong field.
     */
    public AtomicFieldUpdaterQueue(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater listenerUpdater, AtomicReferenceFieldUpdater valueUpdater)
    {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.listenerUpdater = listenerUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(PendingFuture future, ListenerNode expect, ListenerNode update)
    {
        // Succeeds only when the field still holds expect; otherwise nothing changes and false is
        // returned.
        return AtomicsHelper.compareAndSet(listenerUpdater, future, expect, update);
    }

    @Override
    public final boolean casValue(PendingFuture future, Object expect, Object update)
    {
        return AtomicsHelper.compareAndSet(valueUpdater, future, expect, update);
    }

    @Override
    public final boolean casWaiters(PendingFuture future, WaiterNode expect, WaiterNode update)
    {
        return AtomicsHelper.compareAndSet(waiterUpdater, future, expect, update);
    }

}
