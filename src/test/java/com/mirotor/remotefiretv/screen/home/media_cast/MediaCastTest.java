/*
 * Drives the app's media-cast screens under Robolectric and checks what reaches the TV, its media
 * server and the FFmpegKit sessions. Media rows go into HostSupport.FakeMediaStore, and synthetic
 * MP4 heads and small JPEGs stand for the files. Screens are built from intents, often the one the
 * picker fires in pickFirst, and asynchronous results are polled with await. Cast tests pair a
 * TvStandIn through connectTv and then match the command strings it records. setUp and tearDown
 * reset the ConnectCastManager singleton, the server, the TV and discovery, so each test starts
 * from the same empty state.
 */
package com.mirotor.remotefiretv.screen.home.media_cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mirotor.remotefiretv.TvTestSupport.*;
import static com.mirotor.remotefiretv.HostSupport.putMedia;

import android.Manifest;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.mirotor.remotefiretv.HostSupport;
import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.TvTestSupport;
import com.mirotor.remotefiretv.customview.MiniMediaView;
import com.mirotor.remotefiretv.local_server.WebService;
import com.mirotor.remotefiretv.screen.home.media_cast.remote.ImageRemoteCastActivity;
import com.mirotor.remotefiretv.screen.home.media_cast.remote.VideoRemoteCastActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import standin.TvStandIn;
import unnamed.ActivityImageRemoteCastingBinding;
import unnamed.ActivityMediaCastBinding;
import unnamed.ActivityVideoRemoteCastingBinding;
import unnamed.MediaListAdapter;
import unnamed.MediaPlayStatus;
import unnamed.ConnectCastManager;
import unnamed.MediaData;
import unnamed.MediaType;
import unnamed.RemoteCastViewModel;

/** Casting photos and videos: the phone's media by folder, its server, the video preparation. */
@RunWith(RobolectricTestRunner.class)
public class MediaCastTest {
    /**
     * The URL prefix expected in launch commands for local files: loopback, port 8080, then the
     * app's files/converted folder. Both photos and videos are expected there under a "_converted"
     * name, e.g. first.jpg as first_converted.jpg.
     */
    static final String CONVERTED = "http://127.0.0.1:8080/Android/data/com.mirotor.remotefiretv/files/converted/";

    /** Robolectric's legacy ImageDecoder lacks SDK 35's file decoder, which ImageView.setImageURI uses. */
    @Implements(value = ImageDecoder.class, minSdk = 28)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            // Wraps the descriptor in a stream and hands it, with an 8192-byte scratch buffer, to
            // the shadow's stream-based decoder, so the file is read through the path Robolectric
            // already has.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    /**
     * Set by connectTv or by the server test and destroyed in tearDown only when one of them ran.
     */
    ServiceController<WebService> server;
    TvStandIn tv;

    @Before
    public void setUp() {
        // Points the phone.address property at loopback, the same host given to the server's IP
        // extra and used in the expected URLs.
        System.setProperty("phone.address", "127.0.0.1");
        // Both read permissions are granted by default so pickers load at once; the permission
        // test denies video again on its own.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Registers the fake store under the media-store authority, so media queries made during
        // the test land there.
        Robolectric.buildContentProvider(HostSupport.FakeMediaStore.class).create(MediaStore.AUTHORITY);
        // ConnectCastManager is a process-wide singleton, so listeners, device and current media
        // left by an earlier test are cleared before each one.
        ConnectCastManager cast = ConnectCastManager.getInstance();
        cast.getListeners().clear();
        cast.setDevice(null);
        cast.setCurrentMedia(null);
    }

    @After
    public void tearDown() {
        // Runs unconditionally, before the server, the TV and discovery are torn down, so a cast
        // started by a test is stopped first.
        ConnectCastManager.getInstance().stopCast();
        if (server != null) server.destroy();
        if (tv != null) tv.close();
        DiscoveryManager.destroy();
    }

    /** The TV stand-in running, the app paired with it through RemoteManager, the media server started. */
    void connectTv() throws Exception {
        // Pairing comes first and the server starts last, with loopback as its IP extra;
        // startCommand(0, 1) passes flags 0 and start id 1.
        forgetDevices();
        tv = startTv(false, "1234");
        TvTestSupport.connectTv(tv, MediaCastTest::await);
        server = Robolectric.buildService(WebService.class, new Intent().putExtra("IP", "127.0.0.1")).create().startCommand(0, 1);
    }

    /** The TV's commands that start with the prefix. */
    List<String> commands(String prefix) {
        // Builds a fresh list on each call, so callers polling inside await see commands as they
        // arrive, e.g. counting seeks.
        return tv.getCommands().stream().filter(c -> c.startsWith(prefix)).collect(Collectors.toList());
    }

    void awaitCommand(String command) throws InterruptedException {
        // Needs an exact match of the whole command string, not just a prefix.
        await(() -> tv.getCommands().contains(command));
    }

    /** A tap once the safe-click interval since the last one has passed. */
    static void tap(View view) {
        // Every control tap in the cast tests goes through here, so back-to-back taps on the same
        // or different buttons each count.
        idleFor(500);
        view.performClick();
    }

    /** Taps the first item of the picker's first folder; the screen it starts. */
    static Intent pickFirst(MediaType type) throws InterruptedException {
        MediaCastActivity picker = openPicker(type).get();
        // The folder pages and their grid are filled asynchronously, so the first view holder may
        // not exist right after setup.
        await(() -> {
            RecyclerView grid = picker.findViewById(R.id.rv_media);
            return grid != null && grid.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        // Position 0 is the newest item, since pickers sort newest first: in the photo test
        // first.jpg (key 2) is picked over second.jpg (key 1).
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(picker).getNextStartedActivity();
    }

    /** An MP4 head whose sample entry names the codec, as the probe reads it. */
    static byte[] mp4(String sampleEntry) {
        return mp4(sampleEntry, 0);
    }

    /** An MP4 head with its length in the movie header (mvhd, in ms) and the codec's sample entry. */
    static byte[] mp4(String sampleEntry, int durationMs) {
        // The head starts with a 24-byte ftyp box: size 4, type 4, major brand 4, minor version 4,
        // two compatible brands 8; the box names moov and mvhd follow as text.
        byte[] head = "\0\0\0\u0018ftypisom\0\0\0\0isommp42 moov mvhd".getBytes(StandardCharsets.ISO_8859_1);
        byte[] tail = (" trak mdia minf stbl stsd " + sampleEntry).getBytes(StandardCharsets.ISO_8859_1);
        // Writes a version-0 mvhd body after the names: version/flags, creation and modification
        // times as zero ints, then timescale 1000 and the duration. With ticks of 1 ms, 120000
        // gives the 02:00 checked later. ByteBuffer's default big-endian order matches MP4's.
        return ByteBuffer.allocate(head.length + 20 + tail.length).put(head).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(durationMs).put(tail).array();
    }

    static byte[] jpeg() throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A real 4×2 RGB JPEG, so the image screen's ImageView can decode it through
        // FileImageDecoder.
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    static void await(BooleanSupplier done) {
        // Every wait in this class goes through this one call, so its limits are set in one place.
        TvTestSupport.await(done, 10000, 0);
    }

    static ActivityController<MediaCastActivity> openPicker(MediaType type) {
        Intent intent = MediaCastActivity.Launcher.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        // setup() carries the picker through create, start and resume, so its permission check and
        // media load start before the test looks.
        return Robolectric.buildActivity(MediaCastActivity.class, intent).setup();
    }

    @Test
    public void pickerListsThePhotosByFolderNewestFirst() throws Exception {
        // The fourth argument orders items: new.jpg (300) must come before old.jpg (100). The
        // video row checks that the image picker leaves other types out.
        putMedia(MediaType.IMAGE, "Camera", "old.jpg", 100, new byte[] {1});
        putMedia(MediaType.IMAGE, "Screenshots", "shot.jpg", 200, new byte[] {2});
        putMedia(MediaType.IMAGE, "Camera", "new.jpg", 300, new byte[] {3});
        putMedia(MediaType.VIDEO, "Movies", "clip.mp4", 400, mp4("avc1"));

        MediaCastActivity activity = openPicker(MediaType.IMAGE).get();
        ActivityMediaCastBinding binding = activity.getBinding();
        await(() -> binding.tabLayout.getTabCount() == 2);
        assertEquals("Camera", binding.tabLayout.getTabAt(0).getText());
        assertEquals("Screenshots", binding.tabLayout.getTabAt(1).getText());
        assertEquals(View.VISIBLE, binding.viewPager.getVisibility());
        assertEquals(View.GONE, binding.progressView.getVisibility());

        // Two items, not three: Screenshots' photo sits on its own tab and the video is excluded.
        await(() -> {
            RecyclerView grid = activity.findViewById(com.mirotor.remotefiretv.R.id.rv_media);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2;
        });
        RecyclerView grid = activity.findViewById(com.mirotor.remotefiretv.R.id.rv_media);
        unnamed.MediaListAdapter adapter = (unnamed.MediaListAdapter) grid.getAdapter();
        assertEquals(Arrays.asList("new.jpg", "old.jpg"), Arrays.asList(adapter.getCurrentList().get(0).getName(), adapter.getCurrentList().get(1).getName()));
        assertEquals("Camera", adapter.getCurrentList().get(1).getBucketName());
    }

    @Test
    public void pickerAsksForThePermissionThenShowsTheEmptyState() throws Exception {
        // Only the video permission is taken away, so the video picker's permission layout shows
        // right at setup.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        ActivityController<MediaCastActivity> controller = openPicker(MediaType.VIDEO);
        MediaCastActivity activity = controller.get();
        ActivityMediaCastBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.permissionLayout.getVisibility());
        assertEquals(View.GONE, binding.viewPager.getVisibility());

        binding.permissionButton.performClick();
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length > 0);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Pausing and resuming after the grant makes the picker check again and load. The store is
        // empty, so the empty state with the video text appears.
        controller.pause().resume();
        await(() -> binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.permissionLayout.getVisibility());
        assertEquals(activity.getString(com.mirotor.remotefiretv.R.string.video_empty), binding.emptyText.getText().toString());
    }

    @Test
    public void folderListKeepsTheFolderAndMarksTheOpenedItem() throws Exception {
        putMedia(MediaType.VIDEO, "Movies", "a.mp4", 100, mp4("avc1", 60000));
        putMedia(MediaType.VIDEO, "Movies", "b.mp4", 200, mp4("avc1", 60000));
        putMedia(MediaType.VIDEO, "Downloads", "c.mp4", 300, mp4("avc1", 60000));
        RemoteCastViewModel viewModel = new RemoteCastViewModel();
        // The item passed in names the folder and the opened id; only that folder's rows come
        // back, marked selected exactly when their id is "1".
        viewModel.loadAllImagesByBucket(org.robolectric.RuntimeEnvironment.getApplication(),
                new MediaData("1", "a.mp4", 0L, "", null, "Movies", false, MediaType.VIDEO));
        await(() -> viewModel.getMediaList().getValue() != null);
        List<MediaData> items = viewModel.getMediaList().getValue();
        assertEquals(2, items.size());
        for (MediaData item : items) {
            assertEquals("Movies", item.getBucketName());
            assertEquals(item.getId().equals("1"), item.isSelected());
            // 60000 is read from the mvhd duration written by mp4(…, 60000).
            assertEquals(60000L, item.getDuration());
        }
    }

    @Test
    public void serverServesTheFileAndItsRanges() throws Exception {
        // Ten bytes, so the ranged request below can be checked exactly.
        File file = putMedia(MediaType.IMAGE, "DCIM", "p.jpg", 1, "0123456789".getBytes(StandardCharsets.UTF_8));
        server = Robolectric.buildService(WebService.class, new Intent().putExtra("IP", "127.0.0.1")).create().startCommand(0, 1);
        String url = "http://127.0.0.1:" + WebService.PORT + "/DCIM/p.jpg";

        HttpURLConnection whole = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, whole.getResponseCode());
        assertArrayEquals("0123456789".getBytes(StandardCharsets.UTF_8), read(whole.getInputStream()));

        HttpURLConnection part = (HttpURLConnection) new URL(url).openConnection();
        // The range is inclusive: bytes 2 to 5 give four bytes, "2345", with the total length 10
        // after the slash in Content-Range.
        part.setRequestProperty("Range", "bytes=2-5");
        assertEquals(206, part.getResponseCode());
        assertEquals("bytes 2-5/10", part.getHeaderField("Content-Range"));
        assertArrayEquals("2345".getBytes(StandardCharsets.UTF_8), read(part.getInputStream()));

        // The file is also served when asked for by its full path, not only by folder and name.
        HttpURLConnection absolute = (HttpURLConnection) new URL("http://127.0.0.1:" + WebService.PORT + file.getPath()).openConnection();
        assertEquals(200, absolute.getResponseCode());
        assertEquals(404, ((HttpURLConnection) new URL(url + ".missing").openConnection()).getResponseCode());
    }

    static byte[] read(InputStream in) throws IOException {
        // try-with-resources closes the connection's stream after readAllBytes.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /** H.264 is only remuxed, anything else re-encoded to H.264; a converted file is reused. */
    @Test
    public void videoIsRemuxedOrConvertedByItsCodec() throws Exception {
        // The space in "clip one.mp4" turns into an underscore in the output name, as the
        // assertion on the last argument shows.
        File h264 = putMedia(MediaType.VIDEO, "Movies", "clip one.mp4", 1, mp4("avc1"));
        File hevc = putMedia(MediaType.VIDEO, "Movies", "hevc.mp4", 2, mp4("hvc1"));

        List<String> first = convert(h264);
        // avc1 is copied stream for stream (-c copy, -map 0) with the original path after -i.
        assertTrue(first.toString(), first.containsAll(Arrays.asList("-c", "copy", "-map", "0")));
        assertEquals(h264.getPath(), first.get(first.indexOf("-i") + 1));
        assertTrue(first.get(first.size() - 1).endsWith("/converted/clip_one_converting.mp4"));

        List<String> second = convert(hevc);
        // hvc1 is re-encoded with libx264 at 24 fps, with height 1080 and the width left to FFmpeg
        // to keep the aspect ratio (-1).
        assertTrue(second.toString(), second.containsAll(Arrays.asList("libx264", "fps=24,scale=-1:1080")));

        int sessions = FFmpegKitConfig.getFFmpegSessions().size();
        // The H.264 clip already has a _converted file from the first call, so opening it again
        // must start no new session within the 500 ms wait.
        VideoRemoteCastActivity screen = Robolectric.buildActivity(VideoRemoteCastActivity.class, videoIntent(h264)).setup().get();
        Thread.sleep(500);
        assertEquals(sessions, FFmpegKitConfig.getFFmpegSessions().size());

        // The opened video isn't in the folder's list (its id differs), so nothing is selected at the first pick.
        RecyclerView list = screen.getBinding().recyclerView;
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> ((MediaListAdapter) list.getAdapter()).getCurrentList().get(0).isSelected());

        // A file the probe can't read is converted as not H.264; the failed conversion leaves nothing to reuse.
        File missing = new File(h264.getParentFile(), "gone.mp4");
        List<String> third = convert(missing);
        // For the missing file, convert's final wait ends as soon as no converted file exists,
        // since its input isn't a file either.
        assertTrue(third.toString(), third.contains("libx264"));
    }

    /** EBML variable-length integers longer than four bytes keep their high bits. */
    @Test
    public void ebmlVarintOfFiveBytes() throws Exception {
        byte[] bytes = {0x09, 0, 0, 0, 0};
        int[] at = {0};
        // Serves the array in order and advances at[0] by what it copies, so bytes consumed can be
        // checked after the read.
        com.google.android.exoplayer2.upstream.DataReader reader = (target, offset, length) -> {
            int n = Math.min(length, bytes.length - at[0]);
            System.arraycopy(bytes, at[0], target, offset, n);
            at[0] += n;
            return n;
        };
        unnamed.EbmlVarintReader varint = new unnamed.EbmlVarintReader();
        // 0x09 is 0000 1001: four leading zeros give a length of five bytes. With the marker bit
        // removed, 1 is left, and four zero bytes follow, giving 1 shifted left by 32.
        assertEquals(1L << 32, varint.readVarint(new com.google.android.exoplayer2.extractor.DefaultExtractorInput(reader, 0, bytes.length)));
        assertEquals(5, varint.bytesRead);
    }

    static Intent videoIntent(File file) {
        // Id "9" and the file's own path in folder "Movies", so the screen opens this file and
        // lists that folder.
        MediaData media = new MediaData("9", file.getName(), 0L, file.getPath(), null, "Movies", false, MediaType.VIDEO);
        return VideoRemoteCastActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), media, false);
    }

    /** Opens the video screen on the file and waits for its conversion to end; its arguments. */
    static List<String> convert(File file) throws Exception {
        // Counting sessions first lets the wait pick out the one that this screen's setup starts
        // in the background.
        int before = FFmpegKitConfig.getFFmpegSessions().size();
        Robolectric.buildActivity(VideoRemoteCastActivity.class, videoIntent(file)).setup();
        await(() -> FFmpegKitConfig.getFFmpegSessions().size() == before + 1);
        List<FFmpegSession> sessions = FFmpegKitConfig.getFFmpegSessions();
        FFmpegSession session = sessions.get(sessions.size() - 1);
        // A non-null return code means the session has ended, with success or failure.
        await(() -> session.getReturnCode() != null);
        List<String> args = new ArrayList<>(Arrays.asList(session.getArguments()));
        // The output is written under a "_converting" name; the wait expects a "_converted" file
        // to exist exactly when the input does, e.g. clip_one_converting.mp4 gives
        // clip_one_converted.mp4.
        File converted = new File(args.get(args.size() - 1).replace("_converting.mp4", "_converted.mp4"));
        await(() -> converted.isFile() == file.isFile());
        return args;
    }

    /** A photo tapped in the picker is shown on the TV, which fetches it from the app's server; another one chosen, then Cast. */
    @Test
    @Config(shadows = FileImageDecoder.class)
    public void photoCastReachesTheTvWhichFetchesItFromThePhone() throws Exception {
        connectTv();
        putMedia(MediaType.IMAGE, "Camera", "first.jpg", 2, jpeg());
        putMedia(MediaType.IMAGE, "Camera", "second.jpg", 1, jpeg());
        ImageRemoteCastActivity screen = Robolectric.buildActivity(ImageRemoteCastActivity.class, pickFirst(MediaType.IMAGE)).setup().get();
        awaitCommand("media launch image/jpeg \"first.jpg\" from " + CONVERTED + "first_converted.jpg");
        // PLAYING is awaited on the singleton too, since the launch command alone doesn't show
        // that the app took the cast as started.
        await(() -> ConnectCastManager.getInstance().getStatus() == MediaPlayStatus.PLAYING);

        ActivityImageRemoteCastingBinding binding = screen.getBinding();
        await(() -> binding.rvList.findViewHolderForAdapterPosition(1) != null);
        // Tapping another photo in the screen's own list casts it at once and moves the selection
        // to it.
        binding.rvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitCommand("media launch image/jpeg \"second.jpg\" from " + CONVERTED + "second_converted.jpg");
        await(() -> ((MediaListAdapter) binding.rvList.getAdapter()).getCurrentList().get(1).isSelected());
        // Cast sends the selected photo again, making three launches, the last for second.jpg.
        binding.btnCast.performClick();
        await(() -> commands("media launch").size() == 3);
        assertTrue(commands("media launch").toString(), commands("media launch").get(2).endsWith("second_converted.jpg"));
    }

    /** A video tapped in the picker, then another in its folder, is prepared and played on the TV from the app's server; each control arrives as its command. */
    @Test
    public void videoCastReachesTheTvAndItsControlsArrive() throws Exception {
        connectTv();
        putMedia(MediaType.VIDEO, "Movies", "first.mp4", 2, mp4("avc1", 60000));
        // hev1 with 120000 ms: switching to it must convert it and then show its length as 02:00.
        putMedia(MediaType.VIDEO, "Movies", "clip.mp4", 1, mp4("hev1", 120000));
        VideoRemoteCastActivity screen = Robolectric.buildActivity(VideoRemoteCastActivity.class, pickFirst(MediaType.VIDEO)).setup().get();
        ActivityVideoRemoteCastingBinding binding = screen.getBinding();
        awaitCommand("media launch video/mp4 \"first.mp4\" from " + CONVERTED + "first_converted.mp4");
        await(() -> binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitCommand("media launch video/mp4 \"clip.mp4\" from " + CONVERTED + "clip_converted.mp4");
        await(() -> "02:00".equals(binding.titleText.getText().toString()));
        assertEquals(View.VISIBLE, binding.statusImage.getVisibility());

        // Play/pause toggles: the first tap pauses, the second plays. The buttons for next and
        // previous video map to the TV's scan keys, not to other files.
        tap(binding.btnPlayPause);
        awaitCommand("media pause");
        tap(binding.btnPlayPause);
        awaitCommand("media play");
        tap(binding.btnForward);
        await(() -> commands("media seek to").size() == 1);
        tap(binding.btnVolumeUp);
        await(() -> commands("key volume_up").size() == 1);
        tap(binding.btnVolumeDown);
        await(() -> commands("key volume_down").size() == 1);
        tap(binding.btnVolumeMute);
        await(() -> commands("key mute").size() == 1);
        tap(binding.btnNextVideo);
        awaitCommand("key scan forward");
        tap(binding.btnPreviousVideo);
        awaitCommand("key scan back");
        tap(binding.btnStopCast);
        awaitCommand("media stop");
        // Stopping ends the cast, finishes the screen and puts the shared status back to IDLE.
        assertTrue(screen.isFinishing());
        assertEquals(MediaPlayStatus.IDLE, ConnectCastManager.getInstance().getStatus());
    }

    /** A web video goes to the TV as its own URL; ±10 s seeks stay between 0 and the video's length. */
    @Test
    public void webVideoIsSentAsItsUrlAndSeeksStayWithinTheVideo() throws Exception {
        connectTv();
        putMedia(MediaType.VIDEO, "Web", "page.mp4", 1, mp4("avc1", 15000));
        String url = "http://127.0.0.1:8080/Web/page.mp4";
        MediaData web = new MediaData("", "Page video", 0L, url, null, null, false, MediaType.WEB);
        VideoRemoteCastActivity screen = Robolectric.buildActivity(VideoRemoteCastActivity.class,
                VideoRemoteCastActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), web, false)).setup().get();
        ActivityVideoRemoteCastingBinding binding = screen.getBinding();
        awaitCommand("media launch video/* \"Page video\" from " + url);
        // 00:15 matches the 15000 ms written into the file served at that URL.
        await(() -> "00:15".equals(binding.titleText.getText().toString()));
        tap(binding.btnPlayPause);
        awaitCommand("media pause");

        // The first recorded seek is the forward one, so a backward tap at the start sends none.
        tap(binding.btnPrevious);
        tap(binding.btnForward);
        await(() -> commands("media seek to").size() == 1);
        long target = Long.parseLong(commands("media seek to").get(0).replaceAll("\\D", ""));
        assertTrue(target >= 10000 && target < 15000);
        // Progress is a percentage of the length: a target of 10000 ms gives 10000*100/15000 = 66.
        await(() -> binding.progressBar.getProgress() == (int) (target * 100 / 15000));
        // From 10 s or later, +10 s would pass 15 s, so this tap sends nothing and the next seek
        // is the backward one, target minus 10000.
        tap(binding.btnForward);
        tap(binding.btnPrevious);
        await(() -> commands("media seek to").size() == 2);
        assertEquals("media seek to " + (target - 10000) + " ms", commands("media seek to").get(1));
    }

    /** The mini player shows the cast on the picker, opens its remote screen, plays/pauses and closes it. */
    @Test
    public void miniPlayerFollowsTheCastAndControlsIt() throws Exception {
        connectTv();
        putMedia(MediaType.VIDEO, "Movies", "mini.mp4", 1, mp4("avc1", 120000));
        Robolectric.buildActivity(VideoRemoteCastActivity.class, pickFirst(MediaType.VIDEO)).setup();
        await(() -> ConnectCastManager.getInstance().getStatus() == MediaPlayStatus.PLAYING);

        // A second picker, opened while the cast plays, shows the mini view for the current media.
        MediaCastActivity picker = openPicker(MediaType.VIDEO).get();
        MiniMediaView mini = picker.findViewById(R.id.miniview);
        await(() -> mini.getVisibility() == View.VISIBLE);
        assertEquals("mini.mp4", ((android.widget.TextView) mini.findViewById(R.id.tv_video_title)).getText().toString());

        tap(mini);
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(VideoRemoteCastActivity.class.getName(), opened.getComponent().getClassName());
        // The screen is opened with IS_FROM_MINI_VIEW set, distinguishing it from a launch from
        // the picker.
        assertTrue(opened.getBooleanExtra("IS_FROM_MINI_VIEW", false));
        tap(mini.findViewById(R.id.btn_play_pause));
        // Pausing swaps the mini button to the play icon at once, before the pause command is
        // awaited.
        assertEquals(R.drawable.ic_mini_media_play, shadowOf(((android.widget.ImageView) mini.findViewById(R.id.btn_play_pause)).getDrawable()).getCreatedFromResId());
        awaitCommand("media pause");
        tap(mini.findViewById(R.id.btn_close_cast));
        awaitCommand("media stop");
        // Closing hides the mini view as INVISIBLE, not GONE, so it keeps its place in the layout.
        await(() -> mini.getVisibility() == View.INVISIBLE);
    }
}
