package com.mirotor.remotefiretv.screen.browser;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.WebBrowserFragment;

/**
 * One shared factory; each invoke builds a new WebBrowserFragment, and the lazy holder calls it
 * only once per activity.
 */
public final class WebFragmentFactory extends LambdaBase implements Callback {
    public static final WebFragmentFactory INSTANCE = new WebFragmentFactory();

    public WebFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new WebBrowserFragment();
    }
}
