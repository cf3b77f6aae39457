/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's client configuration (the SDK is not served). */
package unnamed;

public class ClientConfigImpl implements ClientConfig {
}
