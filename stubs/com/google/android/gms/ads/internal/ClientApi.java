/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package com.google.android.gms.ads.internal;

/** The SDK's IClientApi implementation. */
public abstract class ClientApi extends unnamed.ClientApiStub {
}
