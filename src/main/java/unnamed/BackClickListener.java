/*
 * Holds the activity it closes; every click calls finish on it, whichever view was clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The toolbar's back button: closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
