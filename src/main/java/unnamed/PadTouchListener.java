package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.mirotor.remotefiretv.customview.RemoteDirectionView;

/** Hands every touch on one key of the direction pad to the pad, with that key's direction. */
public final class PadTouchListener implements View.OnTouchListener {
    public final RemoteDirectionView view;
    public final Direction direction;

    public PadTouchListener(RemoteDirectionView view, Direction direction) {
        this.view = view;
        this.direction = direction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view.handleTouch(direction, event);
        return true;
    }
}
