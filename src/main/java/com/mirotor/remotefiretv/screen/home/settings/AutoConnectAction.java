/*
 * Turns automatic connection on from the settings screen. When either flag captured at
 * construction is set, it logs an analytics event, stores mode 1 through the shared preferences
 * editor and ticks the switch on the activity's binding. Otherwise it logs a different event and
 * opens the ads screen.
 */
package com.mirotor.remotefiretv.screen.home.settings;

import android.content.Intent;
import android.content.SharedPreferences;

import com.mirotor.remotefiretv.screen.ads.AdsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PrefsHolder;

public final class AutoConnectAction extends Lambda implements Function0 {
    public final boolean isPremium;
    public final boolean defaultAutoConnect;
    public final SettingsActivity activity;

    public AutoConnectAction(SettingsActivity activity, boolean isPremium, boolean defaultAutoConnect) {
        // Arity 0 matches Function0, whose invoke takes no arguments and must return an object,
        // hence Unit.INSTANCE below.
        super(0);
        this.isPremium = isPremium;
        this.defaultAutoConnect = defaultAutoConnect;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SharedPreferences.Editor editor;
        // Auto connect can be switched on for premium users or when it is on by default; otherwise open the ads screen
        if (this.isPremium || this.defaultAutoConnect) {
            this.activity.logEvent("settings_auto_connect_on");
            editor = PrefsHolder.editor;
            // With no shared editor the mode is not saved, yet the switch below is still ticked.
            if (editor != null) {
                editor = editor.putInt("KEY_AUTO_CONNECT_MODE", 1);
                if (editor != null) {
                    editor.commit();
                }
            }
            this.activity.getDataBing().switchAutoConnect.setChecked(true);
        } else {
            this.activity.logEvent("settings_auto_connect_ads");
            this.activity.startActivity(new Intent(this.activity, AdsActivity.class));
        }
        return Unit.INSTANCE;
    }
}
