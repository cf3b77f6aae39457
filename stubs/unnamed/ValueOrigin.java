/* Stand-in (declarations only, no logic) for the settings source of an unidentified session-settings provider. */
package unnamed;

public class ValueOrigin {
}
