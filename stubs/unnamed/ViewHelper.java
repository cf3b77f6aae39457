/* Stand-in (declarations only, no logic) for an unidentified helper of a bundled library, which
 * PromotionTask calls in a branch the app never takes. */
package unnamed;

public final class ViewHelper {
    private ViewHelper() {}

    public static void handle(Object owner) {}
}
