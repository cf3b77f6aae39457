/*
 * Holds per-app reporting details: the application context, a namespace, a sorted map of entries,
 * and a package-plus-version string built once at construction. deviceId and sessionId start unset
 * and can be assigned later.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.wrappers.Wrappers;

import java.util.TreeMap;

public final class AppInfo2 {
    public final Context appContext;
    public final String namespace;
    public final String packageVersion;
    public final TreeMap entries;
    public String deviceId;
    public String sessionId;

    public AppInfo2(Context context, String namespace) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.namespace = namespace;
        this.entries = new TreeMap();
        String packageName = context.getPackageName();
        try {
            // Builds name-versionName, so a package at version 2.1 becomes "<package>-2.1".
            // getPackageInfo throws when the package isn't found, and the catch then substitutes
            // "-missing" for the version.
            packageName = packageName + "-" + Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Ads", "Unable to get package version name for reporting", e);
            packageName = String.valueOf(packageName).concat("-missing");
        }
        this.packageVersion = packageName;
    }
}
