/* Stand-in (declarations only, no logic) for Kotlin's Pair as R8 left it, with its two fields read directly. */
package unnamed;

public class ValuePair {
    public Object first;
    public Object second;
}
