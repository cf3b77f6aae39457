/*
 * A Runnable that acts on one view chosen by mode. Mode 0 sets a ContentLoadingProgressBar to
 * GONE. Any other mode moves focus to a view taken from a SearchView and then asks for the soft
 * keyboard.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.search.SearchView;

public final class ViewRunnable implements Runnable {

    public final int mode;
    public final View target;

    /**
     * The view must match what its mode casts it to, or run throws ClassCastException.
     */
    public ViewRunnable(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ContentLoadingProgressBar contentLoadingProgressBar =
                        (ContentLoadingProgressBar) target;
                contentLoadingProgressBar.setVisibility(View.GONE);
                return;
            default:
                SearchView searchView = (SearchView) target;
                View searchInput = searchView.H;
                // The focus event is announced only when requestFocus succeeds, so a view that
                // cannot take focus sends nothing.
                if (searchInput.requestFocus()) {
                    searchInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                if (searchView.U) {
                    // Prefer the insets controller to show the keyboard when available.
                    InsetsController insetsController = ViewInsets.getInsetsController(searchInput);
                    // Returning right after the controller's show keeps the keyboard from being
                    // requested a second time. Without a controller, or when U is false, the code
                    // falls through to the InputMethodManager.
                    if (insetsController != null) {
                        insetsController.impl.show();
                        return;
                    }
                }
                // SHOW_IMPLICIT marks the request as one the user did not make explicitly.
                ContextCompat.getSystemService(searchInput.getContext(), InputMethodManager.class)
                        .showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }

}
