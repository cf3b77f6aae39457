/* Stand-in (declarations only, no logic) for an unidentified callable of a bundled library, which
 * PurchaseCallbacks implements; nothing in the app calls it. */
package unnamed;

public interface Executable {
    Object execute();
}
