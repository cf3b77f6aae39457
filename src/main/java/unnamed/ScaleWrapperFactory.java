/*
 * Rewrites a shape's corner sizes with one fixed scale. Relative sizes pass through unchanged, and
 * every other size is wrapped in an AdjustedCornerSize with that scale.
 */
package unnamed;

import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ScaleWrapperFactory implements ShapeAppearanceModel.CornerSizeUnaryOperator {
    public final float scale;

    public ScaleWrapperFactory(float scale) {
        this.scale = scale;
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        // A relative size is a fraction of the shape's bounds, so it already follows the shape's
        // size.
        if (cornerSize instanceof RelativeCornerSize) {
            return cornerSize;
        }
        return new AdjustedCornerSize(this.scale, cornerSize);
    }
}
