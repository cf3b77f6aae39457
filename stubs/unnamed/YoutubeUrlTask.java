/* Stand-in for the YouTube stream lookup (a third-party extractor that is not served): it finds no
 * streams, so the results stay empty and nothing is reported; the browser's own path (start on a
 * watch page, cancel the previous lookup, report what was found) runs as written. */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class YoutubeUrlTask extends AsyncTask<String, Void, List<VideoInfo>> {
    private final ArrayList<VideoInfo> results;
    private final WebBrowserFragment fragment;

    public YoutubeUrlTask(ArrayList<VideoInfo> results, WebBrowserFragment fragment, Context context) {
        this.results = results;
        this.fragment = fragment;
    }

    @Override
    protected List<VideoInfo> doInBackground(String... urls) {
        return results;
    }

    @Override
    protected void onPostExecute(List<VideoInfo> found) {
        BrowserCallback callback = fragment.browserCallback;
        if (!found.isEmpty() && callback != null) {
            callback.onLinksDetected(found);
        }
    }
}
