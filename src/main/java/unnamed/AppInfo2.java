package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.TreeMap;

public final class AppInfo2 {
    public final Context appContext;
    public final String namespace;
    public final String packageVersion;
    public final TreeMap entries;
    public String deviceId;
    public String sessionId;

    public AppInfo2(Context context, String str) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.namespace = str;
        this.entries = new TreeMap();
        String packageName = context.getPackageName();
        try {
            packageName = packageName + "-" + PackageWrappers.packageManager(context).getPackageInfo(0, context.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ClientLog.logError("Unable to get package version name for reporting", e);
            packageName = String.valueOf(packageName).concat("-missing");
        }
        this.packageVersion = packageName;
    }
}
