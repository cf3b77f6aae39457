/*
 * Builds the data-binding object for the video casting screen and hands its views to
 * ActivityVideoRemoteCastingBinding. mapBindings walks the inflated layout and fills a 17-slot
 * array, using the id table for slots 1 to 16. Slot 0 is the root, which has no entry in the
 * table. The private constructor casts each slot to its view type and passes the slots in the
 * superclass's parameter order. It then tags the root so that the binding can be found from the
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mirotor.remotefiretv.R;

/** Binding of activity_video_remote_casting; the views are the fields of ActivityVideoRemoteCastingBinding. */
public final class VideoRemoteCastingBinding extends ActivityVideoRemoteCastingBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run 1 to 16 with no
     * duplicates, and slot 0 stays free for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_forward, 1);
        sViewsWithIds.put(R.id.btn_next_video, 2);
        sViewsWithIds.put(R.id.btn_play_pause, 3);
        sViewsWithIds.put(R.id.btn_previous, 4);
        sViewsWithIds.put(R.id.btn_previous_video, 5);
        sViewsWithIds.put(R.id.btn_stop_cast, 6);
        sViewsWithIds.put(R.id.btn_volume_down, 7);
        sViewsWithIds.put(R.id.btn_volume_mute, 8);
        sViewsWithIds.put(R.id.btn_volume_up, 9);
        sViewsWithIds.put(R.id.status_image, 10);
        sViewsWithIds.put(R.id.thumb_image, 11);
        sViewsWithIds.put(R.id.loading_spinner, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.subtitle_text, 15);
        sViewsWithIds.put(R.id.title_text, 16);
    }

    public VideoRemoteCastingBinding(DataBindingComponent component, View view) {
        // 17 is the slot count, 0 to 16; the null means no included layouts.
        this(component, view, mapBindings(component, view, 17, null, sViewsWithIds));
    }

    private VideoRemoteCastingBinding(DataBindingComponent component, View view, Object[] views) {
        // The argument order is not the slot order: slot 1 (btn_forward) comes first and slot 0,
        // the root RelativeLayout, second. A reordered parameter list in the superclass must be
        // matched here. Any id that the layout lacks leaves its slot null.
        super(component, view, (AppCompatImageView) views[1], (RelativeLayout) views[0], (AppCompatImageView) views[2],
                (AppCompatImageView) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5],
                (AppCompatButton) views[6], (AppCompatImageView) views[7], (AppCompatImageView) views[8],
                (AppCompatImageView) views[9], (Group) views[10], (AppCompatImageView) views[11], (ProgressBar) views[12],
                (RecyclerView) views[13], (LinearProgressIndicator) views[14], (TextView) views[15],
                (AppCompatTextView) views[16]);
        // DataBindingUtil.getBinding reads this tag to find the binding from its root view.
        view.setTag(R.id.dataBinding, this);
    }
}
