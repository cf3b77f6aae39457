package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Answer of the ads SDK's initialisation, from the application (0) and the main screen (1); nothing reads it. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final int source;

    public AdsInitListener(int source) {
        this.source = source;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Logger.log("ads initialized (" + source + "): " + status.getAdapterStatusMap().size() + " adapters");
    }
}
