/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public class AdLoadAction implements ListenerRefs.Action {
    public AdLoadAction(int kind, zzs metadata) {}

    @Override
    public void run(Object listener) {}
}
