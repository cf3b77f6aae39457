/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class SignalLoadTask {
    public SignalLoadTask(AdSignalLoader loader, AdRequest adRequest, SignalRequest request, SignalResult result, int kind) {}
}
