/* Stand-in (declarations only, no logic) for the Play Billing library's BillingResult under its obfuscated name (not public API). */
package com.android.billingclient.api;

public class a {
}
