/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK Dagger factory (the SDK is not served). */
package unnamed;

public class ContextSettingsProvider implements Provider {
    public Provider contextProvider;
    public Provider settingsProvider;

    @Override
    public Object get() {
        return null;
    }
}
