/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class TaggedRunnable implements Runnable {
    public TaggedRunnable(int kind, Object target) {}

    @Override
    public void run() {}
}
