/* Stand-in (declarations only, no logic) for Lottie's BaseKeyframeAnimation as bundled (its constructor is package-private in Lottie). */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public abstract class BaseKeyframeAnimation {
    public BaseKeyframeAnimation(List keyframes) {}

    public abstract Object getValue(Keyframe keyframe, float progress);
}
