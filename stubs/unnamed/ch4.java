/* Stand-in (declarations only, no logic) for the exception of the Firebase measurement SDK's event-editing engine (not served), under its shrunk name. */
package unnamed;

public class ch4 extends Exception {
}
