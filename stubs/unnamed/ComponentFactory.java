/* Stand-in (declarations only, no logic) for a Dagger component factory of the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public class ComponentFactory {
}
