/*
 * Builder for KeyFormatMessage, seeded with its default instance.
 */
package unnamed;

public final class KeyFormatBuilder extends MessageBuilder<KeyFormatMessage, KeyFormatBuilder> implements MessageView {
    public KeyFormatBuilder() {
        super(KeyFormatMessage.defaultInstance());
    }
}
