/*
 * A subclass supplies the layout id and overrides the hooks it needs. onCreateView builds the
 * binding through DataBindingUtil and returns its root. onViewCreated runs the hooks in a fixed
 * order, with view setup and listeners before initData and observeViewModel. onDestroyView and
 * release both call onRelease.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: inflates the fragment's layout into its binding, then runs the
 * hooks once the view exists; onRelease runs when the view goes.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    private T binding;

    public abstract int getLayoutId();

    public T getDataBinding() {
        return binding;
    }

    public T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepare();
        initView();
        setupViews();
        onSetup();
        setupStartButton();
        setupRecyclerView();
        bindListeners();
        setupListeners();
        initData();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        onRelease();
        super.onDestroyView();
    }

    /**
     * Lets callers run onRelease outside the view lifecycle, so onRelease may run again when the
     * view is destroyed.
     */
    public void release() {
        onRelease();
    }

    public void onPrepare() {}

    public void initView() {}

    public void setupViews() {}

    public void onSetup() {}

    public void setupStartButton() {}

    public void setupRecyclerView() {}

    public void bindListeners() {}

    public void setupListeners() {}

    public void initData() {}

    public void observeViewModel() {}

    public void onRelease() {}
}
