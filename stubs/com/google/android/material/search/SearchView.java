/* Stand-in (declarations only, no logic): a library-internal type that the first commit's
 * multi-purpose listeners implement or call in branches no app job reaches. */
package com.google.android.material.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {
    public View A;
    public EditText H;
    public boolean U;

    public SearchView(Context context) {
        super(context);
    }

    public void d() {}
}
