/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's mediation listener bridge (the SDK is not served). */
package unnamed;

public class MediationListenerBridge implements AdListenerWrapper {
    public RemoteAdListener remoteListener;
}
