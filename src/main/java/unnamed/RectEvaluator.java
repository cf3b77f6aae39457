/*
 * Animates a Rect between two values for a property animator.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator
    implements TypeEvaluator
{
    /**
     * One Rect is reused, so each call overwrites the previous result.
     */
    public final Rect result;

    public RectEvaluator(Rect result)
    {
        this.result = result;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue)
    {
        Rect start = (Rect)startValue;
        Rect end = (Rect)endValue;
        // Each edge moves linearly and the int cast truncates toward zero: left 0 to 10 at
        // fraction 0.25 gives 2.
        result.set(start.left + (int)(fraction * (end.left - start.left)), start.top + (int)(fraction * (end.top - start.top)), start.right + (int)(fraction * (end.right - start.right)), start.bottom + (int)(fraction * (end.bottom - start.bottom)));
        return result;
    }
}
