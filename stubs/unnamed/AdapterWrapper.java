/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's mediation adapter wrapper (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public class AdapterWrapper {
    public Delegate delegate;

    public interface Delegate {
        void loadSpecialFormat(IObjectWrapper context, zzl request, String params, AdLoadListener listener);

        void loadDefaultFormat(IObjectWrapper context, zzl request, String params, AdLoadListener listener);
    }
}
