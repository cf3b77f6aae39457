package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mirotor.remotefiretv.R;

/** Binding of numpad_button_view, one numpad key: its root is the key and shows the label. */
public final class NumpadButtonViewBinding extends ViewDataBinding {

    public NumpadButtonViewBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        view.setTag(R.id.dataBinding, this);
    }

    /** The layout's label variable. */
    public void setLabel(String label) {
        ((TextView) root).setText(label);
    }
}
