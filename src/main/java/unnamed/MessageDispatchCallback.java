/*
 * Handler callback that flushes listener events. Each listener that is not released and is flagged
 * for dispatch has its collected flags taken as one snapshot and passed to the event sink with the
 * listener. Listener state is shared with whatever fills the flag builders.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;

public final class MessageDispatchCallback implements Handler.Callback
{
    public final DispatchState dispatcher;
    
    public MessageDispatchCallback(final DispatchState dispatcher) {
        this.dispatcher = dispatcher;
    }
    
    // Delivers pending events to each listener; stops early once another message is queued.
    @Override
    public final boolean handleMessage(final Message message) {
        final DispatchState dispatcher = this.dispatcher;
        final Iterator<ListenerHolder> iterator = dispatcher.listeners.iterator();
        while (iterator.hasNext()) {
            final ListenerHolder listenerHolder = iterator.next();
            final ListenerSet.IterationFinishedEvent eventSink = dispatcher.eventSink;
            if (!listenerHolder.released && listenerHolder.needsDispatch) {
                // The builder is replaced and the flag cleared before invoking. Flags added during
                // the callback then go into the new builder, not the snapshot just delivered.
                final FlagSet snapshot = listenerHolder.store.build();
                listenerHolder.store = new FlagSet.Builder();
                listenerHolder.needsDispatch = false;
                eventSink.invoke(listenerHolder.listener, snapshot);
            }
            // When a message with what 0 is queued, the loop stops. The remaining listeners keep
            // their pending flags for that next message.
            if (dispatcher.handler.hasMessages(0)) {
                break;
            }
        }
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
