/* Stand-in (declarations only, no logic) for androidx.cardview's CardView delegate (CardView$1 in cardview 1.0.0) under the obfuscated name the code imports. */
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

public class CardView$a implements unnamed.CardDelegate {
    public Drawable a;
    public CardView this$0;

    public void a(int left, int top, int right, int bottom) {}
}
