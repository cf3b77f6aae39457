/* Stand-in (declarations only, no logic) for an R8-merged lambda class of an unidentified bundled library. */
package unnamed;

public class VariantProvider {
    public VariantProvider(int kind) {}
}
