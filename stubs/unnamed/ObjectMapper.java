/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's mapping function (the SDK is not served). */
package unnamed;

public interface ObjectMapper {
    Object apply(Object value);
}
