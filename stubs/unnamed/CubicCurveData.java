/* Stand-in (declarations only, no logic) for Lottie's CubicCurveData as bundled (its fields are private in Lottie). */
package unnamed;

import android.graphics.PointF;

public class CubicCurveData {
    public PointF controlPoint1;
    public PointF controlPoint2;
    public PointF vertex;
}
