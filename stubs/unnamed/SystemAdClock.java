/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's system clock (the SDK is not served). */
package unnamed;

public class SystemAdClock implements AdClock {
    @Override
    public long now() {
        return 0;
    }
}
