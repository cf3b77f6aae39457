/* Stand-in (declarations only, no logic): a library-internal type that the first commit's
 * multi-purpose listeners implement or call in branches no app job reaches. */
package unnamed;

import android.view.View;

public final class RtlHelper {
    public static boolean isRtl(View view) {
        return false;
    }

    public interface PaddingInsetsListener {
        rq2 onApplyWindowInsets(View view, rq2 insets, RelativePadding relativePadding);
    }

    public static final class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;
    }
}
