/* Stand-in (declarations only, no logic) for ConstraintLayout's motion Debug.getName as bundled. */
package unnamed;

import android.view.View;

public final class ViewNames {
    public static String describe(View view) {
        return null;
    }
}
