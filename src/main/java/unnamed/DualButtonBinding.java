/*
 * Base for view bindings of a layout with a positive and a negative button, exposing both buttons
 * as fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public abstract class DualButtonBinding extends ViewDataBinding
{
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    
    /**
     * Takes the positive button before the negative one.
     */
    public DualButtonBinding(final Object bindingComponent, final View view, final AppCompatButton positiveButton, final AppCompatButton negativeButton) {
        super(bindingComponent, view, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
