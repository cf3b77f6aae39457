/* Stand-in (declarations only, no logic) for Material's newer SearchView (the material 1.4.0 in the
 * build has none), with the members that the multi-purpose listeners and ViewRunnable use under
 * their shrunk names; the app never takes those branches. */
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
