/* Stand-in (declarations only, no logic) for androidx.cardview's RoundRectDrawable (package-private in cardview). */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class RoundedRectDrawable extends Drawable {
    public float elevation;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    public float radius;

    public void updateBounds(Rect bounds) {}
}
