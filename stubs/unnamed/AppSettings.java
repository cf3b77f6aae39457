/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.app.Application;

public class AppSettings {
    public AppSettings(int kind, Application application, SettingsValues values) {}
}
