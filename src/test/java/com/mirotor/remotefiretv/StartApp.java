package com.mirotor.remotefiretv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app's start command (see README): runs the app under Robolectric from the manifest's
 * launcher, as Android would (the application, then the launcher activity, then each activity and
 * service it starts), and prints each screen it reaches: the activity, its fragments and its visible texts,
 * with a PNG of it where native graphics run. With -Dapp.input=FILE (e.g. /dev/tty) it then reads
 * lines: "tap ID" clicks the view with that id name, "type ID TEXT" enters text and presses the
 * keyboard's action, "back", "wait MS", "show", "quit".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;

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
        restoreData(app);
        start(launch);
        settle();
        String input = System.getProperty("app.input");
        if (input == null || input.isEmpty()) {
            saveData(app);
            return;
        }
        try (BufferedReader in = new BufferedReader(new FileReader(input))) {
            System.out.println("> (tap ID | type ID TEXT | back | wait MS | show | quit)");
            for (String line; (line = in.readLine()) != null; System.out.println(">")) {
                String[] words = line.trim().split("\\s+", 3);
                if (words[0].equals("quit")) break;
                try {
                    act(words);
                } catch (RuntimeException e) {
                    System.out.println("!! " + e);
                }
                settle();
            }
        }
        saveData(app);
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
        System.out.println("== storage kept in " + DATA + " for the next start (delete it to start afresh)");
    }

    private static void copyDir(File from, File to) throws Exception {
        File[] files = from.listFiles();
        if (files == null) return;
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private void act(String[] words) {
        Activity activity = current();
        switch (words[0]) {
            case "tap":
                find(words[1]).performClick();
                break;
            case "type":
                EditText edit = (EditText) find(words[1]);
                edit.setText(words.length > 2 ? words[2] : "");
                edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                pass(Long.parseLong(words[1]));
                break;
            case "show":
                print(activity);
                break;
            default:
                System.out.println("?? tap ID | type ID TEXT | back | wait MS | show | quit");
        }
    }

    /** The view with this id name, in the showing dialog first, then in the current screen. */
    private View find(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) view = current().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName);
        return view;
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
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
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            boolean popped = false;
            while (stack.size() > 1 && current().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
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

    /** Lets time pass, on the main thread's clock and for the threads that talk to the network. */
    private static void pass(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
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
