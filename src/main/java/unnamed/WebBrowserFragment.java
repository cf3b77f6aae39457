/*
 * Hosts a WebView browser screen. onSetup prepares the view model's default sites and reads a
 * bundled ad server list. It then configures the WebView with three JavaScript bridges and its own
 * clients, and finally loads any URL stored earlier by setUrl. loadQuery navigates immediately,
 * while setUrl only stores the address. handleYoutubeUrl starts one YoutubeUrlTask for each new
 * mobile YouTube watch URL and cancels the previous one. onDestroy tears down the WebView and the
 * task.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Patterns;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.OkHttpClient;

public final class WebBrowserFragment extends BaseFragment<FragmentWebBrowserBinding> {
    public YoutubeUrlTask youtubeTask;
    public BrowserCallback browserCallback;
    public volatile boolean isParsingDailymotion;
    // Last media URL reported to the browser screen, so a video is reported once
    public String currentWatchingVideo;
    /**
     * Address to open on setup, already normalized by setUrl.
     */
    public String url;
    /**
     * Filled by onSetup; null before it runs.
     */
    public StringBuilder adServers;
    // Last YouTube watch URL handed to the lookup task
    public String lastYoutubeUrl;
    public final Lazy<HomeBrowserViewModel> viewModelHolder;
    public final Lazy<OkHttpClient> okHttpClientHolder;

    public WebBrowserFragment() {
        FragmentHolder fragmentHolder = new FragmentHolder(this);
        // One owner lazy is shared by the store and factory providers, so both resolve the
        // fragment once.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentHolder));
        viewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(HomeBrowserViewModel.class),
                new StoreProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // The client is created only on the first getOkHttpClient call.
        okHttpClientHolder = LazyKt.lazy(OkHttpClient::new);
    }

    public static final void handleYoutubeUrl(WebBrowserFragment fragment, WebView webView) {
        Logger.log("xxx handleYoutubeUrl");
        // String.valueOf turns a null WebView or URL into "null", so those cases never match.
        if (String.valueOf(webView != null ? webView.getUrl() : null).contains("m.youtube.com/watch?")) {
            Logger.log(new StringBuilder("xxx Yay Catches!!!! ").append(webView != null ? webView.getUrl() : null).toString());
            // A repeated callback for the same URL does not restart the lookup.
            if (!java.util.Objects.equals(fragment.lastYoutubeUrl, String.valueOf(webView != null ? webView.getUrl() : null))) {
                fragment.lastYoutubeUrl = String.valueOf(webView != null ? webView.getUrl() : null);
                AsyncTask task = fragment.youtubeTask;
                if (task != null) {
                    // Passing true allows the running task to be interrupted.
                    task.cancel(true);
                }
                ArrayList results = new ArrayList<>();
                Context context = fragment.requireContext();
                (fragment.youtubeTask = new YoutubeUrlTask(results, fragment, context)).execute(new String[]{fragment.lastYoutubeUrl});
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return com.mirotor.remotefiretv.R.layout.fragment_browser_web;
    }

    @Override
    public final void onPrepare() {}

    @Override
    public final void onSetup() {
        // Needs an attached context; requireContext throws otherwise.
        viewModelHolder.getValue().initDefaultWebsites(requireContext());
        // Read the bundled ad server list, one host per line
        this.adServers = new StringBuilder();
        InputStream stream = requireContext().getResources().openRawResource(com.mirotor.remotefiretv.R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Each line host is stored as :::::host followed by a newline.
                adServers.append(":::::").append(line);
                adServers.append("\n");
            }
        } catch (IOException e) {
            // A read error stops the loop and leaves the lines already read.
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the raw resource stream.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        WebView webView = getDataBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // The second argument is the name page scripts use to call the bridge.
        webView.addJavascriptInterface(new VideoBridge(), "common");
        webView.addJavascriptInterface(new HtmlBridge(), "bridge");
        webView.addJavascriptInterface(new ContentLoadedBridge(), "Android");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new WebBrowserClient(this));
        String url = this.url;
        if (url != null) {
            // Only a URL stored before setup is loaded here; a later setUrl call does not
            // navigate.
            getDataBinding().webView.loadUrl(url);
        }
    }

    @Override
    public final void onRelease() {}

    // Loads the text as a URL, or as a Google search when it is not one
    public final void loadQuery(String query) {
        if (query == null || query.length() == 0) {
            return;
        }
        // Text such as "cats" fails the URL pattern and becomes a search URL with the text
        // encoded; "a b" is sent as a%20b.
        if (Patterns.WEB_URL.matcher(query).matches()) {
            getDataBinding().webView.loadUrl(withScheme(query));
        } else {
            String searchUrl = "https://www.google.com/search?q=".concat(Uri.encode(query));
            getDataBinding().webView.loadUrl(searchUrl);
        }
    }

    /**
     * Stores the address without loading it; non-URL text is turned into the same search URL that
     * loadQuery builds.
     */
    public final void setUrl(String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            url = "https://www.google.com/search?q=".concat(Uri.encode(url));
        }
        Logger.log("setUrl url " + url);
        this.url = withScheme(url);
    }

    // An address typed without a scheme gets https://, without which the WebView does not navigate
    public static String withScheme(String url) {
        return URLUtil.isNetworkUrl(url) ? url : "https://" + url;
    }

    public final OkHttpClient getOkHttpClient() {
        return okHttpClientHolder.getValue();
    }

    @Override
    public final void onDestroy() {
        Logger.log("xxx onDestroy web browser");
        try {
            // Destroying the WebView first stops page scripts from calling the bridges during
            // teardown.
            getDataBinding().webView.destroy();
            AsyncTask task = youtubeTask;
            if (task != null) {
                task.cancel(true);
            }
            // Clearing the fields drops the references held by the fragment.
            youtubeTask = null;
            browserCallback = null;
        } catch (Throwable error) {
            // Ignored, so that super.onDestroy() still runs
        }
        super.onDestroy();
    }

    public final class ContentLoadedBridge {
        @JavascriptInterface
        public final void onLoadedContent(String message) {
            Logger.log("xxx onLoadedContent " + message);
        }
    }

    public final class VideoBridge {
        @JavascriptInterface
        public final void onGetVideo(String title, String src, String type) {
            // Empty sources and sources starting with blob: are not logged.
            if (src != null && src.length() != 0 && !src.startsWith("blob:")) {
                Logger.log("xxx title " + title + " , src " + src + " , type " + type);
            }
        }
    }

    public final class HtmlBridge {
        @JavascriptInterface
        public final void onGetHtml(String title, String src) {
            Logger.log("xxx2 title " + title + " , src " + src + " ");
        }
    }
}
