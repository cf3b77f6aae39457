/* Stand-in (declarations only, no logic) for a bundled library's continuation on Play services tasks,
 * which PurchaseCallbacks implements; nothing in the app calls it. */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface PendingResult {
    Object onRequestCompleted(Task<?> task);
}
