/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's lightweight AdLoader (the SDK is not served). */
package unnamed;

public class NoOpAdLoader implements AdLoaderHandle {
    public NoOpAdLoader(NoOpAdLoaderBuilder builder) {}
}
