/* Stand-in (declarations only, no logic) for ConstraintLayout's ConstraintAttribute as its CustomSupport reads it (the name is not public in 2.0). */
package unnamed;

public class CustomAttribute {
    public String name;
    public Object type;
}
