/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public class ShowErrorAction implements ListenerRefs.Action {
    public ShowErrorAction(int kind, zze error) {}

    @Override
    public void run(Object listener) {}
}
