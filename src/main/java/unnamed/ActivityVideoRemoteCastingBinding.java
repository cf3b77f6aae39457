/*
 * Holds the video casting screen's views. These are playback buttons for play, pause, seek and
 * next or previous video; volume up, down and mute; a stop-cast button; title and subtitle; a
 * thumbnail; a progress indicator; a loading spinner; a status group; and a list. Its one
 * constructor takes them in an order unlike the field order and stores each in its field.
 */
package unnamed;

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

/** Views of activity_video_remote_casting under the names VideoRemoteCastActivity uses; VideoRemoteCastingBinding binds them. */
public abstract class ActivityVideoRemoteCastingBinding extends ViewDataBinding {
    public final AppCompatImageView btnForward;
    public final AppCompatButton btnStopCast;
    /**
     * A ConstraintLayout Group, so its visibility setting applies to every view it references; it
     * is not a view of its own.
     */
    public final Group statusImage;
    public final AppCompatImageView btnNextVideo;
    public final AppCompatImageView btnPlayPause;
    public final AppCompatTextView titleText;
    /**
     * There are two progress views: loadingSpinner is a plain ProgressBar and progressBar is a
     * Material LinearProgressIndicator.
     */
    public final ProgressBar loadingSpinner;
    public final LinearProgressIndicator progressBar;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView btnPrevious;
    public final AppCompatImageView btnPreviousVideo;
    public final AppCompatImageView btnVolumeDown;
    public final AppCompatImageView btnVolumeMute;
    public final AppCompatImageView btnVolumeUp;
    public final AppCompatImageView thumbImage;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;


    /**
     * Arguments go in parameter order, not field order: rootLayout is second and titleText is
     * last. Nine parameters share the AppCompatImageView type, so swapping two of them still
     * compiles.
     */
    public ActivityVideoRemoteCastingBinding(Object obj, View view, AppCompatImageView btnForward, RelativeLayout rootLayout, AppCompatImageView btnNextVideo, AppCompatImageView btnPlayPause, AppCompatImageView btnPrevious, AppCompatImageView btnPreviousVideo, AppCompatButton btnStopCast, AppCompatImageView btnVolumeDown, AppCompatImageView btnVolumeMute, AppCompatImageView btnVolumeUp, Group statusImage, AppCompatImageView thumbImage, ProgressBar loadingSpinner, RecyclerView recyclerView, LinearProgressIndicator progressBar, TextView subtitleText, AppCompatTextView titleText) {
        super(obj, view, 0);
        this.btnForward = btnForward;
        this.rootLayout = rootLayout;
        this.btnNextVideo = btnNextVideo;
        this.btnPlayPause = btnPlayPause;
        this.btnPrevious = btnPrevious;
        this.btnPreviousVideo = btnPreviousVideo;
        this.btnStopCast = btnStopCast;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeMute = btnVolumeMute;
        this.btnVolumeUp = btnVolumeUp;
        this.statusImage = statusImage;
        this.thumbImage = thumbImage;
        this.loadingSpinner = loadingSpinner;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
