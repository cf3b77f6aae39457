/* Stand-in (declarations only, no logic) for ExoPlayer's HandlerWrapper as bundled in Play services. */
package unnamed;

import android.os.Handler;

public class HandlerHolder {
    public Handler handler;
}
