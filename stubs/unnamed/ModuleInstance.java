/* Stand-in (declarations only, no logic) for a Dagger module instance of the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public class ModuleInstance {
    public ModuleInstance(Object module) {}
}
