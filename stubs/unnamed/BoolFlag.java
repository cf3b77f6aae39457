/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK boolean flag key (the SDK is not served). */
package unnamed;

public class BoolFlag extends Flag {
}
