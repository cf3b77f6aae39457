/*
 * Carries out the exit confirmed in BrowserActivity's dialog: the dialog closes, the web fragment
 * is detached and released, then the activity finishes.
 */
package com.mirotor.remotefiretv.screen.browser;

import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExitDialogAction extends Lambda implements Function0 {
    public final AlertDialog dialog;
    public final BrowserActivity activity;

    public ExitDialogAction(AlertDialog dialog, BrowserActivity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        // Cleared before release so the fragment holds no callback into a finishing activity.
        activity.getWebFragment().browserCallback = null;
        activity.getWebFragment().release();
        activity.finishAfterTransition();
        return Unit.INSTANCE;
    }
}
