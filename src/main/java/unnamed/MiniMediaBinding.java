/*
 * Holds the views of the mini player: image, text and title views for the media, a duration label,
 * two progress bars, and play-pause and close buttons. inflate creates the layout and passes it to
 * bind, which looks up each view by id under the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotor.remotefiretv.R;

/** View binding of layout_mini_media, the mini player that MiniMediaView shows. */
public final class MiniMediaBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView ivImage;
    public final TextView tvImage;
    public final LinearLayout llMediaVideo;
    public final TextView tvVideoTitle;
    public final TextView tvDuration;
    public final ProgressBar progressHome;
    public final ProgressBar progress;
    public final AppCompatImageView btnPlayPause;
    public final AppCompatImageView btnCloseCast;

    /**
     * Each view is looked up under the root, and an id that the layout lacks leaves its field null
     * instead of failing the bind.
     */
    private MiniMediaBinding(LinearLayout root) {
        this.root = root;
        ivImage = ViewBindings.findChildViewById(root, R.id.iv_image);
        tvImage = ViewBindings.findChildViewById(root, R.id.tv_image);
        llMediaVideo = ViewBindings.findChildViewById(root, R.id.ll_media_video);
        tvVideoTitle = ViewBindings.findChildViewById(root, R.id.tv_video_title);
        tvDuration = ViewBindings.findChildViewById(root, R.id.tv_duration);
        progressHome = ViewBindings.findChildViewById(root, R.id.progress_home);
        progress = ViewBindings.findChildViewById(root, R.id.progress);
        btnPlayPause = ViewBindings.findChildViewById(root, R.id.btn_play_pause);
        btnCloseCast = ViewBindings.findChildViewById(root, R.id.btn_close_cast);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MiniMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params, and the flag then decides whether it is added.
        View root = inflater.inflate(R.layout.layout_mini_media, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static MiniMediaBinding bind(View root) {
        // The view must be the layout's LinearLayout root. bind does not check this, and any other
        // type makes the cast throw.
        return new MiniMediaBinding((LinearLayout) root);
    }
}
