/* Stand-in (declarations only, no logic) for an unidentified listener interface of a bundled library,
 * which MultiCallbackHandler implements; it declares nothing that the app calls. */
package unnamed;

public interface InsetsListener {
}
