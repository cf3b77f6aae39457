/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's mediation adapter wrapper (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;

public class AdapterWrapper {
    public Delegate delegate;

    public interface Delegate {
        void loadSpecialFormat(ObjectHandle context, zzl request, String params, AdLoadListener listener);

        void loadDefaultFormat(ObjectHandle context, zzl request, String params, AdLoadListener listener);
    }
}
