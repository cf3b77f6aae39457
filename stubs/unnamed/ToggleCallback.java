/* Stand-in (declarations only, no logic) for an unidentified toggle callback of a bundled library,
 * which CallbackAdapter implements; nothing in the app calls it. */
package unnamed;

public interface ToggleCallback {
    void onToggled(Object value);
}
