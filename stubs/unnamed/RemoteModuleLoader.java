/* Stand-in (declarations only, no logic) for basement's DynamiteModule loader as the ads SDK calls it. */
package unnamed;

import android.content.Context;
import android.os.IBinder;

public class RemoteModuleLoader {
    public static RemoteModuleLoader forContext(Context context) {
        return null;
    }

    public IBinder loadBinder(String className) {
        return null;
    }
}
