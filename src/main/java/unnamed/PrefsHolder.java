package unnamed;

import android.content.SharedPreferences;

/** The app's one preferences file ("CAST_TO_TV"), opened by MyApplication and read by every screen. */
public final class PrefsHolder {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    private PrefsHolder() {}

    /** True once a subscription or the lifetime purchase is recorded; false without prefs. */
    public static boolean isPremium() {
        return prefs != null
                && (prefs.getBoolean("is_inapp_purchased", false) || prefs.getBoolean("is_sub_purchased", false));
    }
}
