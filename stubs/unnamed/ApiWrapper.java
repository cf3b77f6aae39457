/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK API client wrapper (the SDK is not served). */
package unnamed;

public class ApiWrapper {
    public ApiWrapper(ApiRequester requester) {}
}
