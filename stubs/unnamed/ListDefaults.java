/* Stand-in (declarations only, no logic) for the Play Billing library's default list (obfuscated; not public API). */
package unnamed;

public final class ListDefaults {
    public static Object DEFAULT;
}
