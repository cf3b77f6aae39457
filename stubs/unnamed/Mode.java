/* Stand-in (declarations only, no logic) for a bundled-library internal whose origin is unknown. */
package unnamed;

/** The shrinker's unboxed enum: create(n) stands for values() of an n-constant enum. */
public final class Mode {
    public static int[] create(int count) {
        return new int[count];
    }
}
