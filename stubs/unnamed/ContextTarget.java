/* Stand-in (declarations only, no logic) for a Play services internal that its public API does not expose. */
package unnamed;

import android.content.Context;

public interface ContextTarget {
    void applyContext(Context context);
}
