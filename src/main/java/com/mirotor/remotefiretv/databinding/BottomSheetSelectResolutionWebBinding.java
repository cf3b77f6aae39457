/*
 * Wraps the inflated sheet layout, keeping its root LinearLayout, its close button and its
 * RecyclerView in public fields. Callers get an instance from inflate, which builds the view tree,
 * or from bind, which finds the two children by id in a tree already built. The private
 * constructor only stores what bind found.
 */
package com.mirotor.remotefiretv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotor.remotefiretv.R;

/** View binding of bottom_sheet_select_resolution_web, the sheet that lists a page's videos. */
public final class BottomSheetSelectResolutionWebBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton btnClose;
    public final RecyclerView rlResolution;

    private BottomSheetSelectResolutionWebBinding(LinearLayout root, AppCompatButton btnClose, RecyclerView rlResolution) {
        this.root = root;
        this.btnClose = btnClose;
        this.rlResolution = rlResolution;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BottomSheetSelectResolutionWebBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to whatever container shows the sheet.
        return bind(inflater.inflate(R.layout.bottom_sheet_select_resolution_web, null, false));
    }

    public static BottomSheetSelectResolutionWebBinding bind(View rootView) {
        return new BottomSheetSelectResolutionWebBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.btnClose),
                ViewBindings.findChildViewById(rootView, R.id.rlResolution));
    }
}
