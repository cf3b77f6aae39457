/* Stand-in (declarations only, no logic) for androidx.core's WindowInsetsControllerCompat as bundled (its implementation field is private). */
package unnamed;

public class InsetsController {
    public Impl impl;

    public static class Impl {
        public void show() {}
    }
}
