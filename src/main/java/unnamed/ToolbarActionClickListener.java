/*
 * Handles each click by posting the same task to the given Handler, so the task runs later on that
 * Handler's thread rather than inside onClick.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

/** The toolbar's action button: hands its task to the main thread. */
public final class ToolbarActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Handler handler;
    public final Runnable task;

    public ToolbarActionClickListener(Activity activity, Handler handler, Runnable task) {
        this.activity = activity;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        handler.post(task);
    }
}
