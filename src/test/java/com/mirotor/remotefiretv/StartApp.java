package com.mirotor.remotefiretv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
        start(launch);
        settle();
        String input = System.getProperty("app.input");
        if (input == null || input.isEmpty()) return;
        try (BufferedReader in = new BufferedReader(new FileReader(input))) {
            System.out.print("> ");
            for (String line; (line = in.readLine()) != null; System.out.print("> ")) {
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
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words[1])));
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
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
