/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's Volley response listener (the SDK is not served; not the Connect SDK listener). */
package unnamed;

public class ResponseListener {
    public ResponseListener(String url, Future future) {}
}
