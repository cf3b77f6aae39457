/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK listener entry (the SDK is not served). */
package unnamed;

public class SingletonSet {
    public SingletonSet(ComponentListener listener, ThreadPolicy policy) {}
}
