/* Stand-in (declarations only, no logic) for the globals of an obfuscated bundled library. */
package unnamed;

public final class AppGlobals {
    public static SharedItem sharedItem;
}
