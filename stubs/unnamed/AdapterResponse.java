/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class AdapterResponse {
    public String adapterName;
    public Object adapter;
    public Listener listener;

    public AdapterResponse(MediationAdapter adapter, AdapterParams params, String adapterName) {}

    public interface Listener {
        void setLoadCallback(AdapterLoadCallback callback);
    }
}
