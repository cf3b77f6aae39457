/*
 * Opens MainActivity and drives its four tabs, remote, apps, mirror and cast, checking the
 * commands the TV logs and the activities the app starts. setUp forgets devices and starts a Fire
 * TV that accepts PIN 1234. Tests that need a link call connectTv(tv) before openMain, and
 * tearDown destroys the DiscoveryManager and closes the TV. started() empties the app's queue of
 * started activities, so tests call it once to drop earlier starts before the action under test.
 * The promotion test runs PromotionTask directly on hand-set counters to check the offer and
 * rating rules.
 */
package com.mirotor.remotefiretv.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mirotor.remotefiretv.TvTestSupport.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;
import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.customview.RemoteDirectionView;
import com.mirotor.remotefiretv.screen.ads.AdsActivity;
import com.mirotor.remotefiretv.screen.browser.BrowserActivity;
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastActivity;
import com.mirotor.remotefiretv.screen.home.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import standin.TvStandIn;
import unnamed.AppsFragment;
import unnamed.CastOptionsFragment;
import unnamed.Direction;
import unnamed.DirectionTouchListener;
import unnamed.MediaType;
import unnamed.MirrorFragment;
import unnamed.PrefsHolder;
import unnamed.PromotionTask;
import unnamed.RemoteFragment;
import unnamed.RemoteFragmentBinding;

/** The main screen's tabs (remote, apps, mirror, cast) driving the TV stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {
    /**
     * The TV for the current test; its command log is what most assertions read.
     */
    private TvStandIn tv;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        forgetDevices();
        tv = startTv(false, "1234");
    }

    @After
    public void tearDown() {
        // Destroys the discovery singleton so the next test does not reuse its state.
        DiscoveryManager.destroy();
        tv.close();
    }

    private void awaitCommand(String command) {
        // Waits until the TV has logged exactly this command text.
        await(() -> tv.getCommands().contains(command));
    }

    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances 500 ms so the first tab and its startup work are in place before the test reads
        // them.
        idleFor(500);
        return main;
    }

    private static Fragment shown(MainActivity main) {
        // The fragment currently placed in frame_container, which is the selected tab.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static Fragment selectTab(MainActivity main, int itemId) {
        main.getDataBing().bottomNavigation.setSelectedItemId(itemId);
        // Runs the main looper so the fragment switch caused by the selection is applied before
        // shown() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    /** The activities started since the last call, by class name. */
    private List<String> started() {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity hands back the latest start first, so inserting at index 0
        // restores the order of starting; the mirror test's expected list relies on this order.
        // Intents without a component, such as settings or view intents, are named by their
        // action.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            names.add(0, i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        return names;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event is stamped with the current uptime and no meta state, and it is recycled once
        // dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(View view) {
        // Down and up only 2 px apart, so the pad treats it as a short touch, not a drag.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 12, 12);
    }

    @Test
    public void everyKeyOfTheRemoteScreenArrivesAtTheTv() {
        connectTv(tv);
        MainActivity main = openMain();
        RemoteFragmentBinding screen = ((RemoteFragment) shown(main)).getBinding();
        // With a TV connected, the status line shows the TV's name.
        assertEquals("Fire TV Stand-in", screen.txtDeviceName.getText().toString());

        // The button names do not match their keys: btnKeyCode6 sends back, btnMenu sends home and
        // btnInfo sends menu.
        screen.btnKeyCode6.performClick();
        awaitCommand("key back");
        screen.btnMenu.performClick();
        awaitCommand("key home");
        screen.btnInfo.performClick();
        awaitCommand("key menu");
        screen.btnSearch.performClick();
        awaitCommand("key search");
        screen.btnPlayPause.performClick();
        awaitCommand("key play/pause (media idle)");
        screen.btnRewind.performClick();
        awaitCommand("key scan back");
        screen.btnForward.performClick();
        awaitCommand("key scan forward");

        RemoteDirectionView pad = screen.directionPad;
        tap(pad.binding.getValue().upButton);
        awaitCommand("key dpad_up");
        tap(pad.binding.getValue().leftButton);
        awaitCommand("key dpad_left");
        tap(pad.binding.getValue().centerButton);
        awaitCommand("key select");
        // A 200 px downward drag on the touch area sends dpad_down.
        touch(screen.touchArea, MotionEvent.ACTION_DOWN, 100, 100);
        touch(screen.touchArea, MotionEvent.ACTION_UP, 100, 300);
        awaitCommand("key dpad_down");

        screen.btnExtra.performClick();
        assertEquals(View.VISIBLE, screen.layoutNumpad.getVisibility());
        screen.btnClose.performClick();
        assertEquals(View.GONE, screen.layoutNumpad.getVisibility());

        // Both buttons start activities; contains is used so the check does not depend on their
        // order.
        screen.btnConnect.performClick();
        screen.btnSettings.performClick();
        List<String> opened = started();
        assertTrue(opened.contains(ActivityConnectDevices.class.getName()));
        assertTrue(opened.contains(SettingsActivity.class.getName()));
    }

    @Test
    public void theKeyboardTypesOnTheTvForBuyersAndOpensTheOfferOtherwise() {
        connectTv(tv);
        MainActivity main = openMain();
        RemoteFragmentBinding screen = ((RemoteFragment) shown(main)).getBinding();
        // Drops starts from opening the screen, so the next call shows only the keyboard's effect.
        started();
        // Without a purchase, the keyboard button opens AdsActivity instead of a dialog.
        screen.btnKeyboard.performClick();
        assertEquals(List.of(AdsActivity.class.getName()), started());

        // With is_sub_purchased set, the button shows an input dialog, and its positive button
        // sends the typed text to the TV.
        PrefsHolder.editor.putBoolean("is_sub_purchased", true).commit();
        screen.btnKeyboard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("hello");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitCommand("text \"hello\"");
    }

    /**
     * Depth-first search of the view tree for the first EditText; returns null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withoutATvAKeyOpensTheConnectScreenAndTheStatusAsksToConnect() {
        MainActivity main = openMain();
        RemoteFragmentBinding screen = ((RemoteFragment) shown(main)).getBinding();
        assertEquals(app.getString(R.string.txt_tap_to_connect), screen.txtDeviceName.getText().toString());
        started();
        screen.btnKeyCode6.performClick();
        tap(screen.directionPad.binding.getValue().downButton);
        // Both the key button and the pad open the connect screen, once each, and the TV receives
        // nothing.
        assertEquals(List.of(ActivityConnectDevices.class.getName(), ActivityConnectDevices.class.getName()), started());
        assertTrue(tv.getCommands().isEmpty());
    }

    @Test
    public void aSuccessfulKeyIsCountedAndTheCountShowsTheRatingDialog() {
        connectTv(tv);
        MainActivity main = openMain();
        RemoteFragmentBinding screen = ((RemoteFragment) shown(main)).getBinding();
        // The stored count 4 is 4 past a multiple of 12 (0). The key press raises it to 5, and in
        // this case the rating dialog appears.
        PrefsHolder.editor.putInt("KEY_NUMBER_SUCCESS_CONTROL", 4).putInt("session_counter", 1).commit();
        screen.btnKeyCode6.performClick();
        await(() -> PrefsHolder.prefs.getInt("KEY_NUMBER_SUCCESS_CONTROL", 0) == 5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.simpleRatingBar));
    }

    /** PromotionTask's rules, from the saved counters: the cycle, the forced offer and the rating dialog. */
    @Test
    public void promotionCountsInACycleAndPicksTheOfferOrTheRatingDialogByTheCounters() {
        MainActivity main = openMain();
        RemoteFragment remote = (RemoteFragment) shown(main);
        started();

        // the counter runs 1..60 and wraps
        PrefsHolder.editor.putInt("KEY_NUMBER_SUCCESS_CONTROL", 60).putInt("session_counter", 1).commit();
        // The rules are checked on the stored count: 60 wraps to 1 here, and 40 in session 4 opens
        // the offer because 40 is a multiple of 20.
        new PromotionTask(2, remote).run();
        assertEquals(1, PrefsHolder.prefs.getInt("KEY_NUMBER_SUCCESS_CONTROL", 0));

        // a new user (3 sessions or fewer) is never forced, even on a multiple of 20
        PrefsHolder.editor.putInt("KEY_NUMBER_SUCCESS_CONTROL", 20).putInt("session_counter", 3).commit();
        new PromotionTask(2, remote).run();
        assertTrue(started().isEmpty());

        // from the 4th session to the 10th, every 20th command opens the offer; later every 30th
        PrefsHolder.editor.putInt("KEY_NUMBER_SUCCESS_CONTROL", 40).putInt("session_counter", 4).commit();
        new PromotionTask(2, remote).run();
        assertEquals(List.of(AdsActivity.class.getName()), started());
        PrefsHolder.editor.putInt("KEY_NUMBER_SUCCESS_CONTROL", 40).putInt("session_counter", 11).commit();
        // In session 11, 40 is not a multiple of 30, so no offer opens; 30 in the same session
        // does open one.
        new PromotionTask(2, remote).run();
        assertTrue(started().isEmpty());
        PrefsHolder.editor.putInt("KEY_NUMBER_SUCCESS_CONTROL", 30).putInt("session_counter", 11).commit();
        new PromotionTask(2, remote).run();
        assertEquals(List.of(AdsActivity.class.getName()), started());

        // the rating dialog comes when the count is 4 past a multiple of 12, unless it was rated
        PrefsHolder.editor.putInt("KEY_NUMBER_SUCCESS_CONTROL", 16).putInt("session_counter", 1).commit();
        new PromotionTask(2, remote).run();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((android.widget.RatingBar) rating.findViewById(R.id.simpleRatingBar)).setRating(5);
        rating.findViewById(R.id.btn_rate).performClick();
        assertFalse(rating.isShowing());
        assertEquals(List.of(Intent.ACTION_VIEW), started());
        assertTrue(PrefsHolder.prefs.getBoolean("KEY_DIALOG_NOT_SHOW_AGAIN", false));
        PrefsHolder.editor.putInt("KEY_NUMBER_SUCCESS_CONTROL", 28).commit();
        // 28 is 4 past 24, but the dialog was already rated, so no new dialog appears and the
        // latest dialog is still the old one.
        new PromotionTask(2, remote).run();
        assertTrue(ShadowDialog.getLatestDialog() == rating);

        // a buyer is neither counted nor offered anything
        PrefsHolder.editor.putBoolean("is_inapp_purchased", true).putInt("KEY_NUMBER_SUCCESS_CONTROL", 40)
                .putInt("session_counter", 5).commit();
        new PromotionTask(2, remote).run();
        // With is_inapp_purchased set, the count stays at 40 and nothing starts.
        assertEquals(40, PrefsHolder.prefs.getInt("KEY_NUMBER_SUCCESS_CONTROL", 0));
        assertTrue(started().isEmpty());
    }

    @Test
    public void theBottomNavigationSwitchesTheTabs() {
        MainActivity main = openMain();
        assertTrue(shown(main) instanceof RemoteFragment);
        assertTrue(selectTab(main, R.id.action_mirror) instanceof MirrorFragment);
        assertTrue(selectTab(main, R.id.action_cast) instanceof CastOptionsFragment);
        assertTrue(selectTab(main, R.id.action_remote) instanceof RemoteFragment);
        // After returning to the remote tab, the first menu item reads as disabled.
        assertFalse(main.getDataBing().bottomNavigation.getMenu().getItem(0).isEnabled());
    }

    @Test
    public void theAppsTabListsTheTvsAppsAndATapOpensOneThere() {
        connectTv(tv);
        MainActivity main = openMain();
        AppsFragment apps = (AppsFragment) selectTab(main, R.id.action_apps);
        // The loading animation shows as soon as the apps tab opens.
        assertEquals(View.VISIBLE, apps.getBinding().loadingAnimation.getVisibility());
        // After 2.1 s of main-looper time, the TV has been asked for its app list, and the adapter
        // fills with its three apps.
        idleFor(2100);
        await(() -> apps.getAppAdapter().getItemCount() == 3);
        await(() -> apps.getBinding().loadingAnimation.getVisibility() == View.GONE);
        assertTrue(tv.getCommands().contains("app list"));

        RecyclerView list = apps.getBinding().rvApps;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Waits for the first row's icon to load before clicking that row.
        await(() -> ((android.widget.ImageView) row.findViewById(R.id.iv_image)).getDrawable() != null);
        row.findViewById(R.id.ll_item).performClick();
        // Tapping the first row makes the TV launch com.netflix.ninja.
        awaitCommand("launch app com.netflix.ninja");
    }

    @Test
    public void withoutAnAnswerTheAppsTabGivesUpAfterAMinute() {
        connectTv(tv);
        MainActivity main = openMain();
        // The TV is closed before the apps tab opens, so its request gets no answer.
        tv.close();
        AppsFragment apps = (AppsFragment) selectTab(main, R.id.action_apps);
        // 62 s passes the one-minute limit: the animation hides and the timeout message shows.
        idleFor(62000);
        assertEquals(View.GONE, apps.getBinding().loadingAnimation.getVisibility());
        assertEquals(View.VISIBLE, apps.getBinding().tvMessage.getVisibility());
        assertEquals(app.getString(R.string.apps_timeout), apps.getBinding().tvMessage.getText().toString());
    }

    @Test
    public void theMirrorTabOpensCastSettingsAndItsHomeAndPadReachTheTv() {
        connectTv(tv);
        MainActivity main = openMain();
        MirrorFragment mirror = (MirrorFragment) selectTab(main, R.id.action_mirror);
        started();
        mirror.getBinding().btnStartMirror.performClick();
        mirror.getBinding().header.btnRight.performClick();
        // The start-mirror button opens the system cast settings, and the header's right button
        // opens SettingsActivity, in that order.
        assertEquals(List.of("android.settings.WIFI_DISPLAY_SETTINGS", SettingsActivity.class.getName()), started());

        View home = mirror.getBinding().btnHome;
        // Pressing and releasing home send separate keyDown and keyUp commands.
        touch(home, MotionEvent.ACTION_DOWN, 10, 10);
        awaitCommand("key home keyDown");
        touch(home, MotionEvent.ACTION_UP, 10, 10);
        awaitCommand("key home keyUp");
        tap(mirror.getBinding().remoteDirection.binding.getValue().rightButton);
        awaitCommand("key dpad_right");
    }

    @Test
    public void theCastTabOpensThePickerForPhotosAndVideosAndTheBrowserForTheWeb() {
        MainActivity main = openMain();
        // The cast tab needs no connected TV for these checks.
        CastOptionsFragment cast = (CastOptionsFragment) selectTab(main, R.id.action_cast);
        started();
        cast.getBinding().btnCastPhotos.performClick();
        Intent photos = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaCastActivity.class.getName(), photos.getComponent().getClassName());
        // Photos and videos open the same MediaCastActivity, told apart by the KEY_MEDIA_TYPE
        // extra.
        assertEquals(MediaType.IMAGE, photos.getSerializableExtra("KEY_MEDIA_TYPE"));
        cast.getBinding().btnCastVideos.performClick();
        assertEquals(MediaType.VIDEO, shadowOf(app).getNextStartedActivity().getSerializableExtra("KEY_MEDIA_TYPE"));
        cast.getBinding().btnCastWeb.performClick();
        assertEquals(List.of(BrowserActivity.class.getName()), started());
    }

    /**
     * The key mapping of the pads: a short touch is the key touched, a drag is no key; a swipe on the
     * touchpad is its arrow; a numpad key is named by its id.
     */
    @Test
    public void padTouchesMapToTheirDirections() {
        MainActivity main = openMain();
        RemoteDirectionView pad = ((RemoteFragment) shown(main)).getBinding().directionPad;
        List<Direction> got = new ArrayList<>();
        pad.onDirectionListener = d -> {
            got.add(d);
            return kotlin.Unit.INSTANCE;
        };
        View up = pad.binding.getValue().upButton;
        touch(up, MotionEvent.ACTION_DOWN, 100, 100);
        // A move of 30 px across and 60 px down still counts as a touch of the up key. The 150 px
        // drag that follows sends nothing, so UP appears only once.
        touch(up, MotionEvent.ACTION_UP, 130, 160);
        touch(up, MotionEvent.ACTION_DOWN, 100, 100);
        touch(up, MotionEvent.ACTION_MOVE, 100, 250);
        touch(up, MotionEvent.ACTION_UP, 100, 250);
        assertEquals(List.of(Direction.UP), got);

        got.clear();
        View area = new View(app);
        DirectionTouchListener touchpad = new DirectionTouchListener(d -> {
            got.add(d);
            return kotlin.Unit.INSTANCE;
        });
        // Each pair is an offset from the touch-down point. No movement is SELECT; otherwise the
        // larger of the two offsets chooses the arrow, so {200, 20} is RIGHT and {20, -200} is UP.
        float[][] swipes = {{0, 0}, {200, 20}, {-200, 20}, {20, -200}, {-20, 200}};
        for (float[] s : swipes) {
            long now = SystemClock.uptimeMillis();
            touchpad.onTouch(area, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
            touchpad.onTouch(area, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300 + s[0], 300 + s[1], 0));
        }
        assertEquals(List.of(Direction.SELECT, Direction.RIGHT, Direction.LEFT, Direction.UP, Direction.DOWN), got);

        RemoteFragmentBinding screen = ((RemoteFragment) shown(main)).getBinding();
        screen.numpadView.findViewById(R.id.btn_7).performClick();
        screen.numpadView.findViewById(R.id.btn_pre_ch).performClick();
        List<String> logged = new ArrayList<>();
        // The numpad buttons are logged under the RemoteFireTV tag by their id names, NUM_7 and
        // PRE_CH.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RemoteFireTV")) logged.add(item.msg);
        assertTrue(logged.contains("xxx NumpadButton NUM_7"));
        assertTrue(logged.contains("xxx NumpadButton PRE_CH"));
        assertEquals("7", ((android.widget.TextView) screen.numpadView.findViewById(R.id.btn_7)).getText().toString());
    }
}
