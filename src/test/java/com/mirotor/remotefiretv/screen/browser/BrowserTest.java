package com.mirotor.remotefiretv.screen.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mirotor.remotefiretv.TvTestSupport.*;
import static com.mirotor.remotefiretv.HostSupport.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.db.BrowserDB;
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;
import com.mirotor.remotefiretv.screen.home.media_cast.remote.VideoRemoteCastActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.TvStandIn;
import unnamed.ActivityBrowserBinding;
import unnamed.BrowserCallback;
import unnamed.FragmentWebBrowserBinding;
import unnamed.BrowserItemAdapter;
import unnamed.MediaData;
import unnamed.MediaType;
import unnamed.VideoInfo;
import unnamed.WebBrowserFragment;
import unnamed.WebsiteItem;

/** The browser's jobs, on a page this test serves from 127.0.0.1 with a video in it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * The video src is relative, so it resolves against base to /media/clip.mp4; the script is
     * loaded from a host that adServersGetAnEmptyAnswerAndOtherHostsLoad shows is blocked.
     */
    static final String PAGE = "<html><head><title>Clip page</title></head><body>"
            + "<video src=\"/media/clip.mp4\" controls></video>"
            + "<script src=\"https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js\"></script></body></html>";

    HttpServer server;
    String base;
    /**
     * Kept so restart, recreate and tearDown drive the lifecycle of the same activity; the
     * activity field is reassigned whenever the instance changes.
     */
    ActivityController<BrowserActivity> controller;
    BrowserActivity activity;

    @Before
    public void setUp() throws Exception {
        // No TV from an earlier test: the app starts not connected.
        forgetDevices();
        // Port 0 lets the system choose a free port, which is read back into base once the server
        // has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path suffix picks the answer, so /video.html and any other non-.mp4 path
            // all return PAGE.
            boolean video = exchange.getRequestURI().getPath().endsWith(".mp4");
            byte[] body = video ? new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'} : PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", video ? "video/mp4" : "text/html");
            // The exact body length is sent ahead of the body, so each response carries a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        webMimeTypes();
        open();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server without waiting for open exchanges to finish.
        server.stop(0);
        controller.pause().stop().destroy();
        closeDatabase();
    }

    /**
     * setup takes the activity through resume; the one second of looper time lets work posted
     * during start-up, such as filling the grid, run.
     */
    void open() {
        controller = Robolectric.buildActivity(BrowserActivity.class).setup();
        activity = controller.get();
        idleFor(1000);
    }

    /** A new process: the database is opened again from its file. */
    void restart() {
        // The same shutdown as tearDown, followed by a fresh open, so only data written to the
        // database file survives the restart.
        controller.pause().stop().destroy();
        closeDatabase();
        open();
    }

    static void closeDatabase() {
        // The instance is nulled as well as closed, so the next access builds the database again
        // instead of reusing the closed one.
        if (BrowserDB.instance != null) {
            BrowserDB.instance.close();
            BrowserDB.instance = null;
        }
    }

    static void waitUntil(BooleanSupplier condition) {
        // Fails after 15 s of real time; each 10 ms sleep also advances the looper clock by 10 ms,
        // so delayed main-thread work can still fire.
        await(condition, 15000, 10);
    }

    ActivityBrowserBinding bar() {
        return activity.getBinding();
    }

    RecyclerView grid() {
        return activity.findViewById(R.id.recyclerView);
    }

    List<String> gridTitles() {
        List<String> titles = new ArrayList<>();
        BrowserItemAdapter adapter = (BrowserItemAdapter) grid().getAdapter();
        for (Object item : adapter.getCurrentList()) {
            // Any item that is not a WebsiteItem is the add tile, named "More" here, so a new
            // install shows six sites followed by "More".
            titles.add(item instanceof WebsiteItem ? ((WebsiteItem) item).websiteModel.getTitle() : "More");
        }
        return titles;
    }

    View tile(int position) {
        // A view holder exists only once the list has been bound and laid out, which can happen
        // after the adapter's list changes.
        waitUntil(() -> grid().findViewHolderForAdapterPosition(position) != null);
        return grid().findViewHolderForAdapterPosition(position).itemView;
    }

    void type(String text) {
        EditText url = bar().urlInput;
        url.setText(text);
        // IME_ACTION_GO is the action the keyboard's Go key sends, and it is what makes the bar
        // open the text.
        url.onEditorAction(EditorInfo.IME_ACTION_GO);
        idleFor(500);
    }

    WebView webView() {
        return ((FragmentWebBrowserBinding) activity.getWebFragment().getBinding()).webView;
    }

    @Test
    public void opensWithTheDefaultSitesAndAsksBeforeExit() {
        // Six default sites plus the add tile.
        waitUntil(() -> gridTitles().size() == 7);
        assertEquals(List.of("Google", "YouTube", "Dailymotion", "Vimeo", "Buzzvideos", "Internet Archive", "More"), gridTitles());

        // Both back and the bar's back button ask before leaving: cancel keeps the screen, agree
        // finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        bar().btnBack.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.findViewById(R.id.agree).performClick();
        assertFalse(again.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void urlBarOpensThePageWithProgressAndHistory() throws IOException {
        String page = base + "/video.html";
        type(page);
        // Opening a page adds the web fragment over the grid and enables the previous button.
        assertTrue(activity.getWebFragment().isAdded());
        assertEquals(page, shadowOf(webView()).getLastLoadedUrl());
        assertTrue(bar().btnPrevious.isEnabled());

        WebView view = webView();
        // Robolectric's WebView loads nothing, so the test calls the client callbacks itself and
        // checks each one's effect on the bar.
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, page, null);
        assertEquals(View.VISIBLE, bar().progressBar.getVisibility());
        assertEquals(View.VISIBLE, bar().btnRefreshBrowser.getVisibility());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, bar().progressBar.getProgress());
        // The URL bar follows the address in visited history, not only the one that was typed.
        client.doUpdateVisitedHistory(view, page, false);
        assertEquals(page, bar().urlInput.getText().toString());
        client.onPageFinished(view, page);
        assertEquals(View.GONE, bar().progressBar.getVisibility());

        // A search typed while the page shows loads in the same page.
        type("funny cats");
        // A space is encoded as %20, not as a plus sign.
        assertEquals("https://www.google.com/search?q=funny%20cats", shadowOf(webView()).getLastLoadedUrl());

        idleFor(1000);
        bar().btnRefreshBrowser.performClick();
        assertEquals(1, shadowOf(webView()).getReloadInvocations());
        idleFor(1000);
        // With history available, the previous button goes back inside the WebView instead of
        // leaving it.
        shadowOf(webView()).setCanGoBack(true);
        bar().btnPrevious.performClick();
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());

        // With no history left, back returns to the home grid.
        shadowOf(webView()).setCanGoBack(false);
        // With no history left, the fragment is removed, previous is disabled and the URL bar is
        // cleared.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idleFor(500);
        assertFalse(activity.getWebFragment().isAdded());
        assertFalse(bar().btnPrevious.isEnabled());
        assertEquals("", bar().urlInput.getText().toString());
    }

    @Test
    public void savedSiteIsAddedEditedDeletedAndOpenedAcrossRestarts() {
        waitUntil(() -> gridTitles().size() == 7);
        // Position 6 holds the add tile while only the six defaults are saved.
        tile(6).performClick();
        androidx.appcompat.app.AlertDialog add = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etName)).setText("Clips");
        ((EditText) add.findViewById(R.id.etWebsite)).setText("not a url");
        // An invalid address keeps the dialog open and shows the error line; a valid one saves the
        // site and closes the dialog.
        add.findViewById(R.id.btnSave).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.tvInvalidUrl).getVisibility());
        ((EditText) add.findViewById(R.id.etWebsite)).setText(base + "/video.html");
        add.findViewById(R.id.btnSave).performClick();
        assertFalse(add.isShowing());
        waitUntil(() -> gridTitles().contains("Clips"));

        restart();
        waitUntil(() -> gridTitles().contains("Clips"));
        // A saved site follows the six defaults, and the add tile moves to position 7, so it
        // always stays last.
        assertEquals(6, gridTitles().indexOf("Clips"));
        assertEquals("More", gridTitles().get(7));

        // Long press shows edit and delete; edit renames the site.
        assertTrue(tile(6).performLongClick());
        // The long press shows the edit and delete controls in the highlight layout.
        waitUntil(() -> tile(6).findViewById(R.id.highlightLayout).getVisibility() == View.VISIBLE);
        tile(6).findViewById(R.id.btnEdit).performClick();
        androidx.appcompat.app.AlertDialog edit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog opens filled with the saved address.
        assertEquals(base + "/video.html", ((EditText) edit.findViewById(R.id.etWebsite)).getText().toString());
        ((EditText) edit.findViewById(R.id.etName)).setText("Clip page");
        edit.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> gridTitles().contains("Clip page"));

        restart();
        // After a restart the new title is present and the old one is gone, so the edit replaced
        // the row instead of adding another.
        waitUntil(() -> gridTitles().contains("Clip page"));
        assertFalse(gridTitles().contains("Clips"));
        tile(6).performClick();
        idleFor(500);
        // Tapping a saved tile loads its address; back then returns to the grid before the delete
        // step.
        assertEquals(base + "/video.html", shadowOf(webView()).getLastLoadedUrl());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idleFor(500);

        assertTrue(tile(6).performLongClick());
        waitUntil(() -> tile(6).findViewById(R.id.highlightLayout).getVisibility() == View.VISIBLE);
        tile(6).findViewById(R.id.btnDelete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Delete asks for confirmation first; after the next restart only the defaults and the add
        // tile remain.
        confirm.findViewById(R.id.agree).performClick();
        waitUntil(() -> !gridTitles().contains("Clip page"));

        restart();
        waitUntil(() -> gridTitles().size() == 7);
        assertFalse(gridTitles().contains("Clip page"));
    }

    @Test
    public void videoInThePageIsOfferedAndNotConnectedOpensTheConnectScreen() throws IOException {
        String page = base + "/video.html";
        type(page);
        loadPage(webView(), page);
        // The sheet opens once the page's video is found; the link is the src resolved against
        // base, typed video/mp4.
        waitUntil(() -> activity.bottomSheet != null && activity.bottomSheet.getShown());
        assertTrue(bar().btnCasting.isEnabled());
        assertEquals(1, activity.pendingLinks.size());
        VideoInfo video = activity.pendingLinks.get(0);
        assertEquals(base + "/media/clip.mp4", video.url);
        assertEquals("video/mp4", video.format);

        // The system recreates the screen with the sheet showing (a configuration change, a process restore).
        activity = controller.recreate().get();
        waitUntil(() -> gridTitles().size() == 7);
        type(page);
        loadPage(webView(), page);
        waitUntil(() -> activity.bottomSheet != null && activity.bottomSheet.getShown());

        RecyclerView rows = activity.bottomSheet.binding.rlResolution;
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Picking a row while no device is connected opens the connect screen instead of casting.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityConnectDevices.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chosenVideoIsCastToTheConnectedTv() throws IOException {
        // try-with-resources closes the TV when the test ends; connectTv waits with waitUntil so
        // the looper clock moves while pairing runs.
        try (TvStandIn tv = startTv(false, "1234")) {
            connectTv(tv, BrowserTest::waitUntil);
            String page = base + "/video.html";
            type(page);
            loadPage(webView(), page);
            waitUntil(() -> activity.bottomSheet != null && activity.bottomSheet.getShown());
            RecyclerView rows = activity.bottomSheet.binding.rlResolution;
            waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            idleFor(500);

            Intent cast = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoRemoteCastActivity.class.getName(), cast.getComponent().getClassName());
            // The cast screen gets a WEB MediaData whose path is the resolved clip address.
            MediaData media = (MediaData) cast.getSerializableExtra("KEY_MEDIA_DATA");
            assertEquals(MediaType.WEB, media.getMediaType());
            assertEquals(base + "/media/clip.mp4", media.getPath());
            // Starting the cast screen with that intent is what sends the launch command; the test
            // waits until the TV has recorded one that ends with the clip address.
            Robolectric.buildActivity(VideoRemoteCastActivity.class, cast).setup();
            waitUntil(() -> tv.getCommands().stream().anyMatch(c -> c.startsWith("media launch") && c.endsWith("from " + base + "/media/clip.mp4")));
        }
    }

    @Test
    public void adServersGetAnEmptyAnswerAndOtherHostsLoad() throws IOException {
        type(base + "/video.html");
        WebView view = webView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        // A listed ad host gets an empty text/plain response, so the first read already returns
        // -1.
        WebResourceResponse blocked = client.shouldInterceptRequest(view,
                request("https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js"));
        assertEquals("text/plain", blocked.getMimeType());
        assertEquals(-1, blocked.getData().read());
        // A null answer lets the WebView load the request itself.
        assertNull(client.shouldInterceptRequest(view, request(base + "/video.html")));
        // Only the listed host itself: neither a longer host nor a subdomain of a listed one.
        assertNull(client.shouldInterceptRequest(view, request("https://ads.yahoo.co/x.js")));
        assertNull(client.shouldInterceptRequest(view, request("https://cdn.ad.doubleclick.net/x.js")));
    }

    @Test
    public void sameVideoRequestedAgainIsReportedOnce() {
        type(base + "/video.html");
        List<List<VideoInfo>> reports = new ArrayList<>();
        // The fragment's callback is replaced so that every link report is recorded.
        activity.getWebFragment().browserCallback = new BrowserCallback() {
            public void onLinksDetected(List<VideoInfo> links) { reports.add(links); }
            public void setUrlText(String url) {}
            public void setProgressVisible(boolean visible) {}
            public void onPageProgress(int progress) {}
        };
        WebView view = webView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The same URL is requested twice and then a different one; only two reports arrive,
        // because the repeated request is dropped, and the second report is the other clip.
        client.shouldInterceptRequest(view, request(base + "/media/clip.mp4"));
        client.shouldInterceptRequest(view, request(base + "/media/clip.mp4"));
        client.shouldInterceptRequest(view, request(base + "/media/other.mp4"));
        idleFor(500);
        assertEquals(2, reports.size());
        assertEquals(base + "/media/other.mp4", reports.get(1).get(0).url);
    }

    @Test
    public void daoKeepsInsertionOrderAndChangesOnlyTheRowItIsGiven() {
        // An in-memory database that allows main-thread queries lets the test call the DAO
        // directly, without the app's database file.
        BrowserDB db = androidx.room.Room.inMemoryDatabaseBuilder(activity, BrowserDB.class).allowMainThreadQueries().build();
        unnamed.WebsiteQuery dao = db.historyDao();
        // Id 0 lets Room assign the key, and the second key comes out larger than the first.
        long first = dao.insert(new unnamed.WebsiteEntity(0, "B site", "https://b.example", null, 1L));
        long second = dao.insert(new unnamed.WebsiteEntity(0, "A site", "https://a.example", null, 2L));
        assertTrue(second > first);
        // update and deleteById return the number of rows changed: 1 for the row they are given, 0
        // for an id that does not exist.
        assertEquals(1, dao.update("B renamed", "https://b2.example", first));
        assertEquals(0, dao.deleteById(second + 100));
        List<unnamed.WebsiteEntity> all = dao.getAll();
        assertEquals(2, all.size());
        // Rows come back in the order they were inserted, not sorted by title: "B renamed" still
        // comes before "A site".
        assertEquals("B renamed", all.get(0).getTitle());
        assertEquals("https://b2.example", all.get(0).getUrl());
        assertEquals("A site", all.get(1).getTitle());
        assertEquals(1, dao.deleteById(first));
        assertEquals(List.of(second), List.of(dao.getAll().get(0).getId()));
        db.close();
    }

    @Test
    public void addressWithoutSchemeGetsHttpsAndOtherTextIsSearched() {
        WebBrowserFragment fragment = new WebBrowserFragment();
        fragment.setUrl("example.com/videos");
        assertEquals("https://example.com/videos", fragment.url);
        fragment.setUrl(base + "/video.html");
        assertEquals(base + "/video.html", fragment.url);
        fragment.setUrl("cat videos");
        assertEquals("https://www.google.com/search?q=cat%20videos", fragment.url);

        // The same in the URL bar once a page is open.
        type(base + "/video.html");
        // The URL bar applies the same normalisation once a page is open.
        type("example.com/videos");
        assertEquals("https://example.com/videos", shadowOf(webView()).getLastLoadedUrl());
    }
}
