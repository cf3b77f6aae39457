/* Stand-in (declarations only, no logic) for a Play Billing library response listener (obfuscated; not public API). */
package unnamed;

import com.android.billingclient.api.a;

public interface BillingResponseListener {
    void onResponse(a result, Object list);
}
