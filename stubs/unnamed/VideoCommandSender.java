/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's video command sender (the SDK is not served). */
package unnamed;

public class VideoCommandSender {
    public MessageBridge bridge;
}
