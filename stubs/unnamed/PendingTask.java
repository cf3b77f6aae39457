/* Stand-in (declarations only, no logic) for a Play services task of the app set ID client (play-services-appset internals, not served). */
package unnamed;

public class PendingTask<T> {
    public <R> PendingTask<R> continueWith(TaskContinuation continuation) {
        return null;
    }
}
