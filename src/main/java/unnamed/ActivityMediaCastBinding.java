/*
 * Holds the media picker screen's views: a toolbar binding, a tab strip and pager for the folders,
 * and the layouts for progress, empty results and missing permission, with its button. The
 * constructor is protected, so only a subclass builds this binding, passing in every view already
 * found.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of activity_media_cast under the names MediaCastActivity uses; MediaCastBinding binds them. */
public abstract class ActivityMediaCastBinding extends ViewDataBinding {
    public final AppCompatButton permissionButton;
    /**
     * A nested binding for the included toolbar layout rather than a View.
     */
    public final ToolbarLayoutBinding toolbar;
    public final AppCompatImageView emptyImage;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout progressView;
    public final RelativeLayout permissionLayout;
    public final TabLayout tabLayout;
    public final TextView emptyText;
    public final ViewPager2 viewPager;

    protected ActivityMediaCastBinding(Object component, View root, AppCompatButton permissionButton, ToolbarLayoutBinding toolbar, AppCompatImageView emptyImage, RelativeLayout emptyLayout, RelativeLayout progressView, RelativeLayout permissionLayout, TabLayout tabLayout, TextView emptyText, ViewPager2 viewPager) {
        // Passes 1 as the third argument, where every other ViewDataBinding here passes 0.
        super(component, root, 1);
        this.permissionButton = permissionButton;
        this.toolbar = toolbar;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.progressView = progressView;
        this.permissionLayout = permissionLayout;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.viewPager = viewPager;
    }
}
