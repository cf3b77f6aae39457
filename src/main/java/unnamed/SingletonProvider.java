/*
 * Throws NullPointerException when AppGlobals holds no item, so get never returns null;
 * ProviderHolder keeps the single provider instance.
 */
package unnamed;

// Provides the shared item held in AppGlobals
public final class SingletonProvider implements ua0 {

    @Override
    public final Object get() {
        SharedItem sharedItem = AppGlobals.sharedItem;
        if(sharedItem == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return sharedItem;
    }

    public static final class ProviderHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
