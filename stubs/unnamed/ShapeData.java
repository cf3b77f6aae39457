/* Stand-in (declarations only, no logic) for Lottie's ShapeData as bundled (its fields are private in Lottie). */
package unnamed;

import android.graphics.PointF;
import java.util.ArrayList;

public class ShapeData {
    public PointF initialPoint;
    public boolean closed;
    public ArrayList curves = new ArrayList();

    public void setInitialPoint(float x, float y) {}
}
