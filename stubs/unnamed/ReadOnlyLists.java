/* Stand-in (declarations only, no logic) for the Play Billing library's empty immutable list (obfuscated; not public API). */
package unnamed;

public final class ReadOnlyLists {
    public static ReadOnlyList INSTANCE;
}
