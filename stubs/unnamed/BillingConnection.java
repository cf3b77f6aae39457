/* Stand-in (declarations only, no logic) for the Play Billing library's connection internals (obfuscated; not public API). */
package unnamed;

public class BillingConnection {
    public void logEvent(Object event) {}
}
