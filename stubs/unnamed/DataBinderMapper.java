/* Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served). */
package unnamed;

import android.view.View;
import java.util.List;

/**
 * The View[] overload binds only views[0] here, while androidx leaves it abstract.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder(component, views[0], layoutId);
    }

    public abstract List<DataBinderMapper> getDependencies();
}
