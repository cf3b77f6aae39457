package unnamed;

import androidx.activity.OnBackPressedCallback;

/** The main screen's Back: it stays on the main screen. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        Logger.log("handleOnBackPressed");
    }
}
