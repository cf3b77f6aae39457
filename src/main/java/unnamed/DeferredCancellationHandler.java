/*
 * Completion handler that copies a coroutine Deferred's outcome into a FutureCompleter's future. A
 * cancellation cancels the future, any other failure completes it exceptionally, and a null cause
 * completes it with the deferred's value. In each case attemptedSetting is set, and the
 * completer's references are cleared only when the future accepted the outcome.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

public final class DeferredCancellationHandler extends Lambda implements Function1 {
    public final FutureCompleter<Object> state;
    public final Deferred<Object> deferred;

    public DeferredCancellationHandler(FutureCompleter<Object> deferredCoroutine, Deferred<Object> deferredToChase) {
        super(1);
        this.state = deferredCoroutine;
        this.deferred = deferredToChase;
    }

    @Override
    public final Object invoke(Object throwable) {
        Throwable th = (Throwable) throwable;
        if (th != null) {
            if (th instanceof CancellationException) {
                FutureCompleter<Object> completer = this.state;
                completer.attemptedSetting = true;
                CompleterFuture<Object> future = completer.future;
                // cancel(true) returns false if the future is already done, and then the completer
                // keeps its references.
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            } else {
                FutureCompleter<Object> completer = this.state;
                completer.attemptedSetting = true;
                CompleterFuture<Object> future = completer.future;
                if (future != null && future.delegate.completeExceptionally(th)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            }
        } else {
            FutureCompleter<Object> deferredCoroutine = this.state;
            // A null cause means the deferred finished normally, so getCompleted() can return its
            // value here.
            Object completed = this.deferred.getCompleted();

            boolean set = false;
            deferredCoroutine.attemptedSetting = true;
            CompleterFuture<Object> future = deferredCoroutine.future;
            if (future != null && future.delegate.complete(completed)) {
                set = true;
            }

            // Clearing tag, future and cancellationFuture releases the completer's hold on them
            // once the result is set.
            if (set) {
                deferredCoroutine.tag = null;
                deferredCoroutine.future = null;
                deferredCoroutine.cancellationFuture = null;
            }
        }

        return Unit.INSTANCE;
    }
}
