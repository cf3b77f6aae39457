/*
 * A plain holder for the direction pad's five buttons and its image, filled by whoever constructs
 * it. Unlike the generated bindings, it neither implements ViewBinding nor looks anything up.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

/** The views of layout_remote_direction: the five keys and the image that shows the pressed one. */
public final class DirectionBinding {
    public final AppCompatButton centerButton;
    public final AppCompatButton downButton;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final AppCompatButton upButton;
    public final AppCompatImageView imageView;

    /**
     * No view is checked for null; each field stores exactly what the caller passes.
     */
    public DirectionBinding(AppCompatButton centerButton, AppCompatButton downButton, AppCompatButton leftButton,
            AppCompatButton rightButton, AppCompatButton upButton, AppCompatImageView imageView) {
        this.centerButton = centerButton;
        this.downButton = downButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.upButton = upButton;
        this.imageView = imageView;
    }
}
