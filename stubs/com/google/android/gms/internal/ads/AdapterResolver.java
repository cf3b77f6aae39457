/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package com.google.android.gms.internal.ads;

import java.util.List;
import unnamed.AdLoadContext;

/** The mediation step that picks the adapters of an ad response (not unnamed.AdapterResolver). */
public class AdapterResolver {
    public Object resolve(AdLoadContext request, Object previous, List adapters) {
        return null;
    }
}
