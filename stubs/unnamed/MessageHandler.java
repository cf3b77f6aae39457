/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK message handler (the SDK is not served). */
package unnamed;

public interface MessageHandler {
    void handle(String message);
}
