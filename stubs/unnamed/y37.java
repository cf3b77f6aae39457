/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class y37 {
    public y37(jq7 token, cb3 request, kh7 callback) {}
}
