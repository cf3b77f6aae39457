package unnamed;

import java.util.List;

/** What the web page reports to the browser screen (BrowserActivity). */
public interface BrowserCallback {
    void onLinksDetected(List<VideoInfo> links);

    void setUrlText(String url);

    void setProgressVisible(boolean visible);

    void onPageProgress(int progress);
}
