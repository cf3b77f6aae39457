/*
 * Message builder seeded with CacheMessage's default instance. Both constructors produce the same
 * starting state.
 */
package unnamed;

public final class DefaultCache extends MessageBuilder implements MessageView
{
    public DefaultCache() {
        super(CacheMessage.defaultInstance());
    }
    
    public DefaultCache(final int ignored) {
        super(CacheMessage.defaultInstance());
    }
}
