/* Stand-in (declarations only, no logic) for the Play Billing library's event log helpers (obfuscated; not public API). */
package unnamed;

import com.android.billingclient.api.a;

public final class BillingEvents {
    public static Object create(int event, int code, a result) {
        return null;
    }
}
