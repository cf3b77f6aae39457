/* Stand-in (declarations only, no logic) for a bundled library's continuation step on Play services
 * tasks, which CallbackAdapter implements; nothing in the app calls it. */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskChain {
    interface Step {
        Task<Void> onResumeTask(Object value);
    }
}
