/* Stand-in (declarations only, no logic) for the app set ID store of play-services-appset (not served). */
package unnamed;

import android.content.Context;

public class SharedStore {
    public static SharedStore instance;

    public SharedStore(Context context) {}
}
