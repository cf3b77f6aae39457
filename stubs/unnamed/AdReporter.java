/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK reporter (the SDK is not served). */
package unnamed;

public interface AdReporter {
}
