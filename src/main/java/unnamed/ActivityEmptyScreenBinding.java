/*
 * Binds a layout whose only view is its root, which the constructor tags with this binding so the
 * binding can be found from the view.
 */
package unnamed;

import android.view.View;

import com.mirotor.remotefiretv.R;

/** Binding of activity_empty_screen (only its root). */
public final class ActivityEmptyScreenBinding extends ViewDataBinding {
    public ActivityEmptyScreenBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        view.setTag(R.id.dataBinding, this);
    }
}
