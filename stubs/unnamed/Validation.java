/* Stand-in (declarations only, no logic) for Dagger's Preconditions.checkNotNullFromProvides as bundled in the ads SDK (not served). */
package unnamed;

public final class Validation {
    public static void requireNonNull(Object value) {}
}
