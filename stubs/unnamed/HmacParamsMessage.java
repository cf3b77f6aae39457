/* Stand-in (declarations only, no logic) for Tink's HmacParams proto. */
package unnamed;

public class HmacParamsMessage {
}
