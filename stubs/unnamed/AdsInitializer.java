/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

/** The SDK's initializer (the app calls MobileAds.initialize instead). */
public class AdsInitializer {
    public InitEventReporter eventReporter;
    public InitListener initListener;
    public boolean initialized;

    public interface InitListener {
        void onInitialized();
    }
}
