/* Stand-in (declarations only, no logic) for a Dagger module of the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public class SourceModule {
    public Object module;
}
