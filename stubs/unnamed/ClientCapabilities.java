/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public final class ClientCapabilities {
    public static final ClientCapabilities INSTANCE = new ClientCapabilities();

    public FlagStore flagValues;
}
