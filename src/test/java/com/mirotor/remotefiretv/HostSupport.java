/*
 * Supplies the phone-side behaviour that the tests and StartApp drive. FakeMediaStore keeps image
 * and video rows in an in-memory SQLite database and answers queries against it. putMedia writes a
 * real file under external storage and inserts its row through the app's content resolver, which
 * reaches that provider once it is registered for the MediaStore authority. loadPage replays a
 * WebView page load on the app's own WebViewClient and WebChromeClient: start, request checks for
 * the page and each src it names, full progress, history update, finish. Both clients must already
 * be set on the view.
 */
package com.mirotor.remotefiretv;

import static org.robolectric.Shadows.shadowOf;
import static com.mirotor.remotefiretv.TvTestSupport.idleFor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.TvStandIn;
import unnamed.MediaType;

/** What the phone does that Robolectric doesn't, for the tests and the start command: its MediaStore, its WebView's page loads. */
public class HostSupport {
    /** MediaStore stand-in: the images and video tables with the columns the app reads. */
    public static class FakeMediaStore extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // Passing null opens an in-memory database, so the rows last only as long as this
            // provider instance.
            db = SQLiteDatabase.create(null);
            // Both tables get identical columns, so one putMedia call can fill either table.
            for (String table : new String[] {"images", "video"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT,"
                        + " _data TEXT, date_added INTEGER, date_modified INTEGER, duration INTEGER, bucket_display_name TEXT)");
            }
            return true;
        }

        static String table(Uri uri) {
            // Any URI with a "video" path segment goes to the video table and every other URI goes
            // to images. A MediaStore.Video URI therefore maps to video, and an Images URI to
            // images.
            return uri.getPathSegments().contains("video") ? "video" : "images";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Selection, arguments and sort order go to SQLite unchanged, with no grouping.
            return db.query(table(uri), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // db.insert returns the new row id, or -1 on failure, and that number is appended to
            // the given URI as is.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A file under external storage, put into MediaStore in its folder. */
    public static File putMedia(MediaType type, String folder, String name, long dateAdded, byte[] content) throws IOException {
        // The folder is a path relative to external storage and also becomes the row's album name
        // (bucket_display_name).
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("title", name);
        values.put("_data", file.getPath());
        // StartApp passes lastModified() / 1000 here, so the value is in seconds, as MediaStore's
        // date columns are.
        values.put("date_added", dateAdded);
        values.put("date_modified", dateAdded);
        // As the phone's media scanner does, a video's length is read from its movie header.
        if (type == MediaType.VIDEO) values.put("duration", TvStandIn.mp4DurationMs(content));
        values.put("bucket_display_name", folder);
        // The type picks the URI, and through table() that URI picks the table.
        Uri uri = type == MediaType.VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
        return file;
    }

    /** The file types the phone knows that the browser's pages name. */
    public static void webMimeTypes() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("html", "text/html");
    }

    public static WebResourceRequest request(String url) {
        // Every request built here is a non-main-frame GET with no headers, no redirect and no
        // gesture.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** What the WebView does for a page: start, ask the client about the page's own requests, progress, finish. */
    public static void loadPage(WebView view, String url) throws IOException {
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, url, null);
        // The client's answer is ignored; the page is always fetched over the network by
        // URL.openStream.
        client.shouldInterceptRequest(view, request(url));
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only double-quoted src attributes are found. Each one is resolved against the page URL,
        // so src="clip.mp4" on a page in /b/ becomes /b/clip.mp4.
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(html);
        while (src.find()) {
            client.shouldInterceptRequest(view, request(new URL(new URL(url), src.group(1)).toString()));
        }
        // Progress is reported once, at 100, with no steps in between.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        client.doUpdateVisitedHistory(view, url, false);
        client.onPageFinished(view, url);
        // idleFor(500) runs once all callbacks are done.
        idleFor(500);
    }
}
