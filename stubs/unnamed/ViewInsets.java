/* Stand-in (declarations only, no logic) for androidx.core's ViewCompat.getWindowInsetsController as bundled. */
package unnamed;

import android.view.View;

public final class ViewInsets {
    public static InsetsController getInsetsController(View view) {
        return null;
    }
}
