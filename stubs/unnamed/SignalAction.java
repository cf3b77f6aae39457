/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class SignalAction implements Runnable {
    public SignalAction(int kind, SignalResult result) {}

    @Override
    public void run() {}
}
