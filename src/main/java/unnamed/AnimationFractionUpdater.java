/*
 * Copies a ValueAnimator's animated fraction into a ProgressDrawable's progress on each animation
 * update and redraws the drawable.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationFractionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDrawable drawable;

    public AnimationFractionUpdater(ProgressDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressDrawable drawable = this.drawable;
        float fraction = valueAnimator.getAnimatedFraction();
        // A fraction equal to the current progress skips the invalidate, so repeated equal frames
        // cause no redraw.
        if (drawable.progress != fraction) {
            drawable.progress = fraction;
            drawable.invalidateSelf();
        }
    }
}
