/* Stand-in (declarations only, no logic) for the Play Billing library's fixed results under their obfuscated name (not public API). */
package com.android.billingclient.api;

public final class b {
    public static a k;
}
