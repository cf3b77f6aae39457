/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class AdapterRequest {
    public AdapterRequest(AdLoadContext request, AdConfig config, String adapterName) {}
}
