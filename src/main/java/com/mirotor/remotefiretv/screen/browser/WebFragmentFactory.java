/*
 * A shared, stateless factory that builds a new WebBrowserFragment on each call; BrowserActivity's
 * Lazy calls it once and caches the result.
 */
package com.mirotor.remotefiretv.screen.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.WebBrowserFragment;

public final class WebFragmentFactory extends Lambda implements Function0 {
    public static final WebFragmentFactory INSTANCE = new WebFragmentFactory();

    public WebFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new WebBrowserFragment();
    }
}
