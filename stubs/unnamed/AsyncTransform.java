/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's async transform function (the SDK is not served). */
package unnamed;

public interface AsyncTransform {
    RequestHandle apply(Object value);
}
