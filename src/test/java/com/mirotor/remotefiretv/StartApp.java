package com.mirotor.remotefiretv;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import unnamed.MediaType;

/**
 * The app's start command (see README): runs the app under Robolectric from the manifest's
 * launcher, as Android would (the application, then the launcher activity, then each activity and
 * service it starts), and prints each screen it reaches: the activity, its fragments and its visible texts,
 * with a PNG of it where native graphics run. With -Dapp.input=FILE (e.g. /dev/tty) it then reads
 * lines: "tap VIEW" touches the first shown view with that id name or, else, showing that text,
 * "swipe VIEW up|down|left|right", "hold VIEW MS", "type ID TEXT" enters text and presses the
 * keyboard's action, "back", "wait MS|Nm|Nh|Nd",
 * "allow"/"deny" answer the system's question, "notification" taps the newest one, "show", "quit".
 * It plays the phone's part too: other apps, permission questions, the MediaStore (-Dphone.media=DIR),
 * the WebView's page loads, alarms and notifications, toasts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;
    private int toasts;
    /** The system's questions (permissions, the exact-alarm page) not answered yet, oldest first. */
    private final Deque<Consumer<Boolean>> questions = new ArrayDeque<>();
    /** Permission requests and notifications already shown. */
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Each WebView's URL last asked for, the page it shows and its reloads, as last loaded. */
    private final Map<WebView, Object[]> pages = new WeakHashMap<>();
    private Notification newest;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("== process started: " + app.getClass().getName());
        // The phone is on the Wi-Fi that the TV is on.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        Robolectric.buildContentProvider(HostSupport.FakeMediaStore.class).create(MediaStore.AUTHORITY);
        HostSupport.webMimeTypes();
        putPhoneMedia(System.getProperty("phone.media"));
        restoreData(app);
        start(launch);
        settle();
        String input = System.getProperty("app.input");
        if (input == null || input.isEmpty()) {
            saveData(app);
            return;
        }
        try (BufferedReader in = new BufferedReader(new FileReader(input))) {
            System.out.println("> (" + COMMANDS + ")");
            for (String line; (line = in.readLine()) != null; System.out.println(">")) {
                String[] words = line.trim().split("\\s+", 2);
                if (words[0].equals("quit")) break;
                try {
                    act(words[0], words.length > 1 ? words[1] : "");
                } catch (RuntimeException e) {
                    System.out.println("!! " + e);
                }
                settle();
            }
        }
        saveData(app);
    }

    private static final String COMMANDS = "tap VIEW | swipe VIEW up|down|left|right | hold VIEW MS (VIEW: id name or text) | type ID TEXT | back"
            + " | wait MS|Nm|Nh|Nd | allow | deny | notification | show | quit";

    /** Each subfolder of dir is an album on the phone: its .jpg/.png photos and .mp4 videos, in the MediaStore. */
    private static void putPhoneMedia(String dir) throws IOException {
        File[] albums = dir == null || dir.isEmpty() ? null : new File(dir).listFiles(File::isDirectory);
        if (albums == null) return;
        int count = 0;
        for (File album : albums) {
            for (File file : album.listFiles(File::isFile)) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                MediaType type = name.endsWith(".mp4") ? MediaType.VIDEO
                        : name.endsWith(".jpg") || name.endsWith(".png") ? MediaType.IMAGE : null;
                if (type == null) continue;
                HostSupport.putMedia(type, album.getName(), file.getName(), file.lastModified() / 1000, Files.readAllBytes(file.toPath()));
                count++;
            }
        }
        System.out.println("== phone media: " + count + " files from " + dir);
    }

    /** The phone's storage outlives a run: the app's preferences and databases are kept in DATA. */
    private static final File DATA = new File("target/app-data");

    private static void restoreData(Application app) throws Exception {
        File prefs = new File(DATA, "CAST_TO_TV.json");
        if (!prefs.exists()) return;
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(prefs.toPath()), StandardCharsets.UTF_8));
        SharedPreferences.Editor editor = app.getSharedPreferences("CAST_TO_TV", Context.MODE_PRIVATE).edit();
        for (Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONArray typed = saved.getJSONArray(key);
            switch (typed.getString(0)) {
                case "Boolean": editor.putBoolean(key, typed.getBoolean(1)); break;
                case "Integer": editor.putInt(key, typed.getInt(1)); break;
                case "Long": editor.putLong(key, typed.getLong(1)); break;
                case "Float": editor.putFloat(key, (float) typed.getDouble(1)); break;
                default: editor.putString(key, typed.getString(1));
            }
        }
        editor.commit();
        copyDir(new File(DATA, "databases"), app.getDatabasePath("x").getParentFile());
        File permissions = new File(DATA, "permissions.txt");
        if (permissions.exists()) answer(true, Files.readAllLines(permissions.toPath()).toArray(new String[0]));
        System.out.println("== storage restored from " + DATA);
    }

    private static void saveData(Application app) throws Exception {
        JSONObject saved = new JSONObject();
        for (Map.Entry<String, ?> entry : app.getSharedPreferences("CAST_TO_TV", Context.MODE_PRIVATE).getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) continue;
            saved.put(entry.getKey(), new JSONArray().put(value.getClass().getSimpleName()).put(value));
        }
        DATA.mkdirs();
        Files.write(new File(DATA, "CAST_TO_TV.json").toPath(), saved.toString(1).getBytes(StandardCharsets.UTF_8));
        copyDir(app.getDatabasePath("x").getParentFile(), new File(DATA, "databases"));
        Files.write(new File(DATA, "permissions.txt").toPath(), GRANTED);
        System.out.println("== storage kept in " + DATA + " for the next start (delete it to start afresh)");
    }

    /** The permissions the person allowed: the phone keeps them between starts. */
    private static final Set<String> GRANTED = new TreeSet<>();

    private static void answer(boolean allowed, String... permissions) {
        for (String permission : permissions) {
            if (allowed ? GRANTED.add(permission) : GRANTED.remove(permission)) {
                if (permission.equals(Manifest.permission.SCHEDULE_EXACT_ALARM)) ShadowAlarmManager.setCanScheduleExactAlarms(allowed);
                else if (allowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
                else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission);
            }
        }
    }

    private static void copyDir(File from, File to) throws Exception {
        File[] files = from.listFiles();
        if (files == null) return;
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private void act(String command, String rest) {
        Activity activity = current();
        // For swipe and hold, the last word is the direction or the time; the view's name or text comes before it.
        int last = rest.lastIndexOf(' ');
        switch (command) {
            case "tap":
                touch(find(rest), 0, 0, 0);
                break;
            case "swipe": {
                View view = find(rest.substring(0, Math.max(last, 0)));
                float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
                String to = rest.substring(last + 1);
                touch(view, to.equals("left") ? -w : to.equals("right") ? w : 0, to.equals("up") ? -h : to.equals("down") ? h : 0, 0);
                break;
            }
            case "hold":
                touch(find(rest.substring(0, Math.max(last, 0))), 0, 0, Long.parseLong(rest.substring(last + 1)));
                break;
            case "allow":
            case "deny":
                Consumer<Boolean> question = questions.poll();
                if (question == null) System.out.println("?? nothing asks");
                else question.accept(command.equals("allow"));
                break;
            case "notification":
                if (newest == null) System.out.println("?? no notification");
                else try {
                    newest.contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "type":
                String[] idText = rest.split(" ", 2);
                EditText edit = (EditText) find(idText[0]);
                edit.setText(idText.length > 1 ? idText[1] : "");
                edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
                break;
            case "back":
                // As on a phone, the newest dialog showing over the screen takes the key first.
                List<Dialog> open = dialogs(activity);
                if (open.isEmpty()) activity.onBackPressed();
                else open.get(open.size() - 1).onBackPressed();
                break;
            case "wait":
                String time = rest;
                long unit = time.endsWith("d") ? 86400000 : time.endsWith("h") ? 3600000 : time.endsWith("m") ? 60000 : 1;
                pass(Long.parseLong(unit == 1 ? time : time.substring(0, time.length() - 1)) * unit);
                break;
            case "show":
                print(activity);
                break;
            default:
                System.out.println("?? " + COMMANDS);
        }
    }

    /** A finger on the view's centre: down, held for holdMs, moved by (dx, dy), up. */
    private static void touch(View view, float dx, float dy, long holdMs) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // As on a phone, a touch that the view doesn't take goes to the view it lies in.
        while (!view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0)) && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            x += view.getLeft() - parent.getScrollX();
            y += view.getTop() - parent.getScrollY();
            view = parent;
        }
        pass(holdMs);
        for (int step = 1; step < 4 && (dx != 0 || dy != 0); step++) {
            pass(20);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /**
     * What a person can touch: the first shown view with this id name, else the first one showing
     * this text, on the screen on top (its dialogs, newest first, then the screen itself).
     */
    private View find(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = name.matches("\\w+") ? app.getResources().getIdentifier(name, "id", app.getPackageName()) : 0;
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs(current())) roots.add(0, dialog.getWindow().getDecorView());
        roots.add(current().getWindow().getDecorView());
        for (String text : new String[] {null, name}) {
            for (View root : roots) {
                View view = find(root, id, text);
                if (view != null) return view;
            }
        }
        throw new IllegalArgumentException("no view " + name);
    }

    /** The first shown view under this one with the id (text null) or the text. */
    private static View find(View view, int id, String text) {
        if (!view.isShown()) return null;
        if (text == null ? id != 0 && view.getId() == id : view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The dialogs showing over this screen, oldest first. */
    private static List<Dialog> dialogs(Activity activity) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            shown.remove(dialog);
            if (owner == activity && dialog.isShowing() && dialog.getWindow() != null) shown.add(dialog);
        }
        return shown;
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) pause(stack.get(stack.size() - 1)).stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        print(controller.get());
    }

    /** Runs what the main thread has to do, follows each started activity and drops finished ones. */
    private void settle() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 50; round++) {
            pass(300);
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, service).create().startCommand(0, 1);
                System.out.println("== service started: " + type.getSimpleName());
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(current()).getNextStartedActivityForResult();
                // The system's permission screen: askedPermission() puts its question.
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) continue;
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) start(next);
                else otherApp(next, forResult == null ? -1 : forResult.requestCode);
                continue;
            }
            if (askedPermission() || loadPage(current().getWindow().getDecorView())) continue;
            showNotifications();
            boolean popped = false;
            while (stack.size() > 1 && current().isFinishing()) {
                pause(stack.remove(stack.size() - 1)).stop().destroy();
                popped = true;
            }
            if (popped) {
                stack.get(stack.size() - 1).start().resume();
                print(current());
                continue;
            }
            if (round > 2) return;
        }
    }

    /** How far the phone's wall clock is ahead of this machine's: the time passed without waiting. */
    private static long skipped;

    /**
     * Lets time pass, on the main thread's clock and for the threads that talk to the network; past
     * their first ten seconds, only the phone's clock moves on. Alarms fire as it passes them.
     */
    private static void pass(long millis) {
        long end = now() + millis;
        for (long t = 0; t < Math.min(millis, 10000); t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            fireAlarms();
        }
        for (long left; (left = end - now()) > 0; fireAlarms()) {
            ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
            long step = next == null ? left : Math.max(0, Math.min(left, next.triggerAtTime - now()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            skipped += step;
        }
    }

    private static long now() {
        return System.currentTimeMillis() + skipped;
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    /** Sends the alarms that the phone's clock has reached (the app's alarms are wall-clock ones). */
    private static void fireAlarms() {
        for (ShadowAlarmManager.ScheduledAlarm due; (due = alarms().peekNextScheduledAlarm()) != null && due.triggerAtTime <= now(); ) {
            alarms().getNextScheduledAlarm();
            try {
                due.operation.send();
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean resumed(ActivityController<? extends Activity> controller) {
        return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private static ActivityController<? extends Activity> pause(ActivityController<? extends Activity> controller) {
        return resumed(controller) ? controller.pause() : controller;
    }

    /** Back from the system's screen: the screen that was left resumes if it is still on top. */
    private void comeBack(ActivityController<? extends Activity> left) {
        if (left == stack.get(stack.size() - 1) && !resumed(left)) left.resume();
    }

    /** An intent that another app handles: printed; the person comes straight back, or answers the exact-alarm page. */
    private void otherApp(Intent intent, int requestCode) {
        Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        Uri data = shown.getData() != null || shown.getSelector() == null ? shown.getData() : shown.getSelector().getData();
        StringBuilder line = new StringBuilder("== other app: " + shown.getAction() + (data != null ? " " + data : ""));
        String[] to = shown.getStringArrayExtra(Intent.EXTRA_EMAIL);
        if (to != null) line.append("\n   to: ").append(String.join(", ", to));
        if (shown.hasExtra(Intent.EXTRA_SUBJECT)) line.append("\n   subject: ").append(shown.getStringExtra(Intent.EXTRA_SUBJECT));
        if (shown.hasExtra(Intent.EXTRA_TEXT)) line.append("\n   text: ").append(shown.getStringExtra(Intent.EXTRA_TEXT));
        System.out.println(line);
        ActivityController<? extends Activity> left = pause(stack.get(stack.size() - 1));
        Runnable back = () -> {
            if (requestCode >= 0) shadowOf(left.get()).receiveResult(intent, Activity.RESULT_CANCELED, null);
            comeBack(left);
        };
        if (!Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM.equals(shown.getAction())) {
            back.run();
            return;
        }
        System.out.println("== asks: exact alarms for the app (allow | deny)");
        questions.add(allowed -> {
            if (allowed) answer(true, Manifest.permission.SCHEDULE_EXACT_ALARM);
            back.run();
        });
    }

    /** A permission request of a screen: printed, the screen paused until allow or deny answers it. */
    private boolean askedPermission() {
        for (ActivityController<? extends Activity> asker : stack) {
            ShadowActivity.PermissionsRequest asked = shadowOf(asker.get()).getLastRequestedPermission();
            if (asked == null || !seen.add(asked)) continue;
            System.out.println("== asks: " + String.join(" ", asked.requestedPermissions) + " (allow | deny)");
            if (asker == stack.get(stack.size() - 1)) pause(asker);
            questions.add(allowed -> {
                int[] results = new int[asked.requestedPermissions.length];
                Arrays.fill(results, allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                answer(allowed, asked.requestedPermissions);
                asker.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                comeBack(asker);
            });
            return true;
        }
        return false;
    }

    /**
     * A WebView on the screen asked to load a URL, or to go back, forward or reload: what the WebView
     * does with it, on the real page. Each URL asked for goes into its history.
     */
    private boolean loadPage(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String asked = shadowOf(web).getLastLoadedUrl();
            Object[] was = pages.get(web);
            if (asked == null) return false;
            // Each loadUrl gives its own String, so a URL asked for again is a new load.
            boolean asksNew = was == null || asked != was[0];
            if (asksNew) shadowOf(web).pushEntryToHistory(asked);
            String url = web.getOriginalUrl();
            Object[] now = {asked, url, shadowOf(web).getReloadInvocations()};
            if (!asksNew && Arrays.equals(now, was)) return false;
            pages.put(web, now);
            System.out.println("== web page: " + url);
            try {
                HostSupport.loadPage(web, url);
            } catch (IOException e) {
                System.out.println("!! page not loaded: " + e);
            }
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loadPage(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private void showNotifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (!seen.add(notification)) continue;
            newest = notification;
            Intent opens = notification.contentIntent == null ? null : shadowOf(notification.contentIntent).getSavedIntent();
            System.out.println("== notification (" + notification.getChannelId() + "): "
                    + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (opens != null ? "; a tap opens " + opens.getAction() + " " + opens.getDataString() : ""));
        }
    }

    private void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) System.out.println("   fragment: " + fragment.getClass().getSimpleName());
            }
        }
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : dialogs(activity)) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            texts.add("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("   texts: " + texts);
        save(activity);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private void save(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   png: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("   (no png: " + e + ")");
        }
    }
}
