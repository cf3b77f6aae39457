/* Stand-in (declarations only, no logic) for an unidentified task starter of a bundled library, which
 * CallbackAdapter's continuation step calls; nothing in the app calls that step. */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskStarter {
    Task<Void> start();
}
