/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;

public class AdRequestParams {
    public Format format;
    public zzl request;

    public static class Format {
        public int code;
    }
}
