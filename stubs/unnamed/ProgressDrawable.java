/* Stand-in (declarations only, no logic) for appcompat's DrawerArrowDrawable as inlined by Material (its progress field is private there). */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ProgressDrawable extends Drawable {
    public float progress;
}
