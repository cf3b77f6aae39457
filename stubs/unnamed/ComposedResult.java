/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.Handler;
import com.google.android.gms.common.util.Clock;
import java.util.Timer;

public class ComposedResult {
    public ComposedResult(Settings settings, NetworkClient networkClient, FlushOnceSet flushOnceSet, Pipeline pipeline, Timer timer, Gate gate, Handler handler, Clock clock, AdEventListener adEventListener, ViewModelHolder viewModelHolder, Factory factory) {}
}
