/* Stand-in (declarations only, no logic) for an unidentified work function of a bundled library, which
 * PurchaseCallbacks.execute() hands on to; nothing in the app calls that. */
package unnamed;

public interface Worker {
    Object work();
}
