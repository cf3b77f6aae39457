/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's Volley request (the SDK is not served). */
package unnamed;

import java.util.Map;

public class NetworkRequest {
    public NetworkRequest(int method, String url, Future future, ResponseListener listener, byte[] body, Map headers, RequestTrace trace) {}

    public Map getHeaders() throws AuthException {
        return null;
    }
}
