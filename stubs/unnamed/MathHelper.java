/* Stand-in (declarations only, no logic) for Lottie's MiscUtils.lerp as outlined by R8. */
package unnamed;

public final class MathHelper {
    public static float addScaledDifference(float end, float start, float fraction, float base) {
        return 0;
    }
}
