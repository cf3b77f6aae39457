/*
 * Wraps an already-inflated top bar and looks up its left and right tap areas, their icons and the
 * title. The left area has two icon views, a still image and a Lottie animation, so a screen can
 * show either one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirotor.remotefiretv.R;

/** Binding of layout_header, the top bar of the mirror and apps tabs: a left and a right icon and the title. */
public final class LayoutHeaderBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout btnLeft;
    public final ImageView icBtnLeft;
    public final LottieAnimationView icBtnLeft1;
    public final TextView tvTitle;
    public final FrameLayout btnRight;
    public final ImageView icBtnRight;

    /**
     * Each lookup searches under the given root, and an id that the layout lacks leaves its field
     * null.
     */
    private LayoutHeaderBinding(RelativeLayout root) {
        this.root = root;
        btnLeft = ViewBindings.findChildViewById(root, R.id.btn_left);
        icBtnLeft = ViewBindings.findChildViewById(root, R.id.ic_btn_left);
        icBtnLeft1 = ViewBindings.findChildViewById(root, R.id.ic_btn_left1);
        tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
        btnRight = ViewBindings.findChildViewById(root, R.id.btn_right);
        icBtnRight = ViewBindings.findChildViewById(root, R.id.ic_btn_right);
    }

    /**
     * The view must be the bar's RelativeLayout root, such as the header slot that
     * MirrorFragmentBinding passes in. Any other view type makes the cast throw.
     */
    public static LayoutHeaderBinding bind(View view) {
        return new LayoutHeaderBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
