/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

/** The SDK's internal request context (not the public com.google.android.gms.ads.AdRequest). */
public class AdRequest {
    public AdRequestInfo info;
}
