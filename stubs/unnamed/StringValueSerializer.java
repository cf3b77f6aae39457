/* Stand-in (declarations only, no logic) for a firebase-encoders type under its bundled name. */
package unnamed;

public class StringValueSerializer {
}
