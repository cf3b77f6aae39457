/* Stand-in (declarations only, no logic) for ConstraintLayout's attribute-type ordinal lookup (an R8 switch map). */
package unnamed;

public final class AttributeTypes {
    public static int ordinal(Object type) {
        return 0;
    }
}
