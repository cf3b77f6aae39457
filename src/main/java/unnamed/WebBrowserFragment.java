package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Patterns;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class WebBrowserFragment extends BaseFragment<FragmentBrowserWebBinding> {
    public static final int STABLE = 0;
    public YoutubeUrlTask youtubeTask;
    public BrowserCallback browserCallback;
    public boolean loading;
    public String url;
    public StringBuilder adServers;
    // Last YouTube watch URL handed to the lookup task
    public String lastYoutubeUrl;
    public final LazyViewModel viewModel$delegate;
    public PropertyDelegate property$delegate;

    public WebBrowserFragment() {
        FragmentHolder fragmentHolder = new FragmentHolder(this);
        LazyValue ownerLazy = LazyBuilders.create(new StoreOwnerProvider(fragmentHolder));
        viewModel$delegate = FragmentViewModels.createLazy(this, ClassRefs.of(HomeBrowserViewModel.class),
                new StoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        property$delegate = new PropertyDelegate();
    }

    public static final void handleYoutubeUrl(WebBrowserFragment fragment, WebView webView) {
        DebugLog.log("xxx handleYoutubeUrl");
        ArrayList videos = new ArrayList<>();
        if (TextSearch.contains(String.valueOf(webView != null ? webView.getUrl() : null), "m.youtube.com/watch?")) {
            DebugLog.log(TextBuilders.startWith("xxx Yay Catches!!!! ").append(webView != null ? webView.getUrl() : null).toString());
            if (!Checks.areEqual(fragment.lastYoutubeUrl, String.valueOf(webView != null ? webView.getUrl() : null))) {
                fragment.lastYoutubeUrl = String.valueOf(webView != null ? webView.getUrl() : null);
                videos.clear();
                AsyncTask task = fragment.youtubeTask;
                if (task != null) {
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
        ((HomeBrowserViewModel) viewModel$delegate.getValue()).initialize(requireContext());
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
                adServers.append(line);
                adServers.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        WebView webView = getDataBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.addJavascriptInterface(new VideoBridge(), "common");
        webView.addJavascriptInterface(new HtmlBridge(), "bridge");
        webView.addJavascriptInterface(new ContentLoadedBridge(), "Android");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new BrowserWebViewClient(this));
        String url = this.url;
        if (url != null) {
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
        if (Patterns.WEB_URL.matcher(query).matches()) {
            getDataBinding().webView.loadUrl(query);
        } else {
            String searchUrl = TextConcat.concat("https://www.google.com/search?q=", Uri.encode(query));
            getDataBinding().webView.loadUrl(searchUrl);
        }
    }

    public final void setUrl(String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            url = TextConcat.concat("https://www.google.com/search?q=", Uri.encode(url));
        }
        DebugLog.log("setUrl url " + url);
        this.url = url;
    }

    @Override
    public final void onDestroy() {
        DebugLog.log("xxx onDestroy web browser");
        try {
            getDataBinding().webView.destroy();
            AsyncTask task = youtubeTask;
            if (task != null) {
                task.cancel(true);
            }
            youtubeTask = null;
            browserCallback = null;
        } catch (Throwable error) {
            Outcomes.failure(error);
        }
        super.onDestroy();
    }

    public final class ContentLoadedBridge {
        @JavascriptInterface
        public final void onLoadedContent(String message) {
            DebugLog.log("xxx onLoadedContent " + message);
        }
    }

    public final class VideoBridge {
        @JavascriptInterface
        public final void onGetVideo(String title, String src, String type) {
            if (src != null && src.length() != 0 && !TextPrefix.startsWith(src, "blob:", false)) {
                TextBuilders.appendAndLog(TextParts.join("xxx title ", title, " , src ", src, " , type "), type, DebugLog.INSTANCE);
            }
        }
    }

    public final class HtmlBridge {
        @JavascriptInterface
        public final void onGetHtml(String title, String src) {
            DebugLog.log("xxx2 title " + title + " , src " + src + " ");
        }
    }
}
