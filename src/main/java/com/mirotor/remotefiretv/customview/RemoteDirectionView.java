/*
 * Shows a five-button direction pad over an image and turns touches into direction events. The
 * constructor forces the lazy binding, so the layout is inflated and attached during construction.
 * It then gives each button a PadTouchListener built from this view and that button's Direction.
 * handleTouch works on one press at a time: ACTION_DOWN stores the start point in downX and downY
 * and shows the matching image, ACTION_MOVE restores the normal image once the finger strays far,
 * and ACTION_UP or ACTION_CANCEL restores it and calls onDirectionListener if the finger stayed
 * close to the start.
 */
package com.mirotor.remotefiretv.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.mirotor.remotefiretv.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Direction;
import unnamed.DirectionBinding;
import unnamed.Logger;
import unnamed.PadTouchListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;

/**
 * Touch listeners are set on the buttons without performClick handling, and this annotation keeps
 * lint from flagging that.
 */
@SuppressLint("ClickableViewAccessibility")
public final class RemoteDirectionView extends RelativeLayout {

    public final Lazy<DirectionBinding> binding;
    /**
     * A release counts as a press only if it lands closer than this to the start point, in the
     * event's coordinates. The distance is measured on whichever axis moved more.
     */
    public final int touchThreshold = 100;
    /**
     * Movement past this during ACTION_MOVE resets the image. Because it is below touchThreshold,
     * a drag of 95 resets the image yet still fires on release there, since 95 < 100.
     */
    public final int flingThreshold = 90;
    /**
     * Start point of the current press, written on ACTION_DOWN and read by every later event of
     * that press.
     */
    public float downX;
    public float downY;
    /**
     * Last release X. ACTION_MOVE uses a local of the same name and leaves this field alone.
     */
    public float upX;

    /**
     * May be null, in which case releases are ignored. It is only called from the release branch
     * of handleTouch.
     */
    public Function1<? super Direction, Unit> onDirectionListener;

    public RemoteDirectionView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteDirectionView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);

        // Inflates the layout, attaches it and looks up each required child view
        this.binding = LazyKt.lazy(() -> {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating with this view as parent but attachToRoot false gives the layout this
            // view's layout params before addView attaches it.
            View root = inflater.inflate(R.layout.layout_remote_direction, this, false);
            addView(root);
            // missingId always holds the id currently being looked up, so the exception names the
            // first child that was not found.
            int missingId = R.id.btn_direction_center;
            AppCompatButton centerButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_direction_center);
            if (centerButton != null) {
                missingId = R.id.btn_direction_down;
                AppCompatButton downButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_direction_down);
                if (downButton != null) {
                    missingId = R.id.btn_direction_left;
                    AppCompatButton leftButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_direction_left);
                    if (leftButton != null) {
                        missingId = R.id.btn_direction_right;
                        AppCompatButton rightButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_direction_right);
                        if (rightButton != null) {
                            missingId = R.id.btn_direction_up;
                            AppCompatButton upButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_direction_up);
                            if (upButton != null) {
                                missingId = R.id.iv_remote_direction;
                                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_remote_direction);
                                if (imageView != null) {
                                    return new DirectionBinding(centerButton, downButton, leftButton, rightButton, upButton, imageView);
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup fails, and the exception propagates out of the constructor's
            // first getBinding() call.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        });

        // This first getBinding() call runs the lazy initializer. Note that the center button
        // reports SELECT.
        getBinding().downButton.setOnTouchListener(new PadTouchListener(this, Direction.DOWN));
        getBinding().upButton.setOnTouchListener(new PadTouchListener(this, Direction.UP));
        getBinding().rightButton.setOnTouchListener(new PadTouchListener(this, Direction.RIGHT));
        getBinding().centerButton.setOnTouchListener(new PadTouchListener(this, Direction.SELECT));
        getBinding().leftButton.setOnTouchListener(new PadTouchListener(this, Direction.LEFT));
    }

    private DirectionBinding getBinding() {
        return binding.getValue();
    }

    /**
     * Events are handled by action. Deltas are start minus current position, and Math.abs discards
     * their signs. Example: down at (50, 50) and up at (130, 60) give deltaX -80 and deltaY -10,
     * so X dominates, 80 < 100, and the listener gets the direction. Up at (200, 60) gives 150 on
     * X, and nothing is sent.
     */
    public final void handleTouch(@NotNull Direction direction, @NotNull MotionEvent motionEvent) {
        Logger.log("xxx motionEvent.action  " + motionEvent.getAction());
        // ACTION_CANCEL is treated like a release, so a cancelled gesture that stayed within the
        // threshold still reports its direction.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            getBinding().imageView.setImageResource(R.drawable.icon_remote_normal);
            upX = motionEvent.getX();
            float upY = motionEvent.getY();

            float deltaX = downX - upX;
            float deltaY = downY - upY;
            // Equal deltas fall to the Y branch.
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                if (Math.abs(deltaX) < touchThreshold) {
                    Function1<? super Direction, Unit> listener = onDirectionListener;
                    if (listener != null) {
                        listener.invoke(direction);
                    }
                }
            } else {
                if (Math.abs(deltaY) < touchThreshold) {
                    Function1<? super Direction, Unit> listener = onDirectionListener;
                    if (listener != null) {
                        listener.invoke(direction);
                    }
                }
            }
        }
        // Only changes the image; the listener is never called while moving.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            float upX = motionEvent.getX();
            float upY = motionEvent.getY();
            float deltaX = downX - upX;
            float deltaY = downY - upY;
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                if (Math.abs(deltaX) > flingThreshold) {
                    getBinding().imageView.setImageResource(R.drawable.icon_remote_normal);
                }
            } else {
                if (Math.abs(deltaY) > flingThreshold) {
                    getBinding().imageView.setImageResource(R.drawable.icon_remote_normal);
                }
            }
        }
        // Any direction other than the five listed falls back to the normal image.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            downX = motionEvent.getX();
            downY = motionEvent.getY();
            getBinding().imageView.setImageResource(
                    direction == Direction.UP ? R.drawable.icon_remote_up
                            : direction == Direction.DOWN ? R.drawable.icon_remote_down
                            : direction == Direction.LEFT ? R.drawable.icon_remote_left
                            : direction == Direction.RIGHT ? R.drawable.icon_remote_right
                            : direction == Direction.SELECT ? R.drawable.icon_remote_center
                            : R.drawable.icon_remote_normal
            );
        }
    }
}
