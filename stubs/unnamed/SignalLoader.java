/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public interface SignalLoader {
    RequestHandle load(SignalRequest request, AdRequest adRequest);

    boolean canLoad(SignalRequest request, AdRequest adRequest);
}
