/* Stand-in (declarations only, no logic) for a Play services error detail of an unidentified client (not served). */
package unnamed;

public class ErrorDetails {
}
