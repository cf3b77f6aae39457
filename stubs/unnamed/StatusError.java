/* Stand-in (declarations only, no logic) for a Play services status error of an unidentified client (not served). */
package unnamed;

public class StatusError extends Exception {
}
