package unnamed;

import com.mirotor.remotefiretv.screen.ads.AdsActivity;
import com.mirotor.remotefiretv.screen.home.MainActivity;

/**
 * A step posted to run later; the host picks it: on the main screen, the forced subscription
 * screen; on the subscription screen, its close button appears.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object host;

    public DelayedAction(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        if (host instanceof MainActivity) {
            ((MainActivity) host).logEventAndOpenAds("force_show_sub");
        } else if (host instanceof AdsActivity) {
            ((AdsActivity) host).showCloseButton();
        }
    }
}
