package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mirotor.remotefiretv.customview.MiniMediaView;

public final class MediaCastBinding extends BaseMediaCastBinding
{
    public static final bn2.c INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;
    
    static {
        (INCLUDES = new bn2.c(12)).a(1, new int[] { 2 }, new int[] { com.mirotor.remotefiretv.R.layout.toolbar_layout }, new String[] { "toolbar_layout" });
        (VIEW_ID_MAP = new SparseIntArray()).put(com.mirotor.remotefiretv.R.id.rlEmpty, 3);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.ivMediaEmpty, 4);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.tvMediaEmpty, 5);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.rlNoPermission, 6);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.btn_go_setting_permission, 7);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.rlLoading, 8);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.tl_media_cast, 9);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.vp_media_cast, 10);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.miniview, 11);
    }
    
    public MediaCastBinding(final cz cz, final View view) {
        this(cz, view, bn2.g(cz, view, 12, MediaCastBinding.INCLUDES, MediaCastBinding.VIEW_ID_MAP));
    }
    
    private MediaCastBinding(final cz cz, final View view, final Object[] array) {
        super(cz, view, (AppCompatButton)array[7], (ToolbarLayoutBinding)array[2], (AppCompatImageView)array[4], (RelativeLayout)array[3], (RelativeLayout)array[8], (RelativeLayout)array[6], (TabLayout)array[9], (TextView)array[5], (ViewPager2)array[10]);
        final MiniMediaView miniView = (MiniMediaView)array[11];
        final bn2 bn = super.toolbarLayout;
        if (bn != null) {
            bn.H = this;
        }
        ((RelativeLayout)array[0]).setTag((Object)null);
        ((LinearLayout)array[1]).setTag((Object)null);
        view.setTag(in1.dataBinding, (Object)this);
        this.e();
    }
    
    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbarLayout.b();
    }
    
    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.d()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbarLayout.e();
        this.h();
    }
    
    @Override
    public final void i(final yx0 yx0) {
        super.i(yx0);
        this.toolbarLayout.i(yx0);
    }
}
