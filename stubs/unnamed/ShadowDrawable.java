/* Stand-in (declarations only, no logic) for androidx.cardview's RoundRectDrawableWithShadow (package-private in cardview). */
package unnamed;

public final class ShadowDrawable {
    public static double CORNER_FACTOR;
    public static float SHADOW_LEVEL;

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return 0;
    }
}
