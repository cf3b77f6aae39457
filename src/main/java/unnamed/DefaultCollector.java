/*
 * Message builder seeded with CollectorMessage's default instance. Both constructors produce the
 * same starting state.
 */
package unnamed;

public final class DefaultCollector extends MessageBuilder implements MessageView
{
    public DefaultCollector() {
        super(CollectorMessage.defaultInstance());
    }
    
    public DefaultCollector(final int ignored) {
        super(CollectorMessage.defaultInstance());
    }
}
