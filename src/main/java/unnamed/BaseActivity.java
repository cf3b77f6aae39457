/*
 * A subclass supplies the layout id and overrides whichever empty hooks it needs, and onCreate
 * calls them in a fixed order. onDestroy hands ad cleanup to releaseAd before the platform's own
 * teardown. The binding comes from DataBinderMapperImpl for the inflated root, and both getters
 * return that same field.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.mirotor.remotefiretv.DataBinderMapperImpl;

/**
 * Base of every screen: inflates the screen's layout into its binding, then runs the hooks in the
 * order the screens rely on: intent and data before the views, listeners after the views, the
 * observers, and the app-open ad hook last.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    private T binding;

    public abstract int getLayoutId();

    public T getDataBing() {
        return binding;
    }

    public T getBinding() {
        return binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // onPreInit runs before super.onCreate, so neither the content view nor the binding exists
        // yet when it is called.
        onPreInit();
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        // getLayoutId is called again here, so it must return the same id as for the inflate
        // above. The cast to T is unchecked, so a binding of the wrong subclass only fails where a
        // subclass uses it.
        binding = (T) new DataBinderMapperImpl().getDataBinder(null, root, getLayoutId());
        setContentView(root);
        handleIntent();
        initData();
        initView();
        initViews();
        setupViews();
        handleLogic();
        setClickListeners();
        setupListeners();
        bindClickListeners();
        setupSearchListener();
        observeViewModel();
        observeData();
        observerData();
        onPostInit();
        onPostCreate();
        onSetupComplete();
        // Both ad hooks run only when a subclass overrides isAdEnabled to return true, and
        // prepareAd always runs before showAppOpenAd.
        if (isAdEnabled()) {
            prepareAd();
            showAppOpenAd();
        }
    }

    @Override
    protected void onDestroy() {
        // releaseAd runs before super.onDestroy, while the activity has not yet been torn down.
        releaseAd();
        super.onDestroy();
    }

    public void onPreInit() {}

    public void handleIntent() {}

    public void initData() {}

    public void initView() {}

    public void initViews() {}

    public void setupViews() {}

    public void handleLogic() {}

    public void setClickListeners() {}

    public void setupListeners() {}

    public void bindClickListeners() {}

    public void setupSearchListener() {}

    public void observeViewModel() {}

    public void observeData() {}

    public void observerData() {}

    public void onPostInit() {}

    public void onPostCreate() {}

    public void onSetupComplete() {}

    public boolean hasActionBar() {
        return false;
    }

    public boolean isToolbarEnabled() {
        return false;
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean useDefault() {
        return false;
    }

    public boolean isTransparentToolbar() {
        return false;
    }

    public boolean isSplashEnabled() {
        return false;
    }

    public boolean isShowAds() {
        return false;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public void prepareAd() {}

    public void showAppOpenAd() {}

    public void releaseAd() {}

    public void onAdsClosed() {}
}
