/* Stand-in (declarations only, no logic) for a conversion result of an unidentified bundled library. */
package unnamed;

public class ConversionResult {
}
