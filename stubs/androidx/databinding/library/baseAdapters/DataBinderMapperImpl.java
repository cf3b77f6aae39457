/* Stand-in for the data-binding base adapters' mapper (databinding-adapters is not served): it maps no layouts. */
package androidx.databinding.library.baseAdapters;

import android.view.View;
import java.util.Collections;
import java.util.List;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
