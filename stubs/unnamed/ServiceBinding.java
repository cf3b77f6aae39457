/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK service binding (the SDK is not served). */
package unnamed;

public class ServiceBinding {
    public Object service;
}
