/*
 * Builder for KeyTemplateMessage values, starting from the message's default instance.
 */
package unnamed;

public final class KeyTemplateBuilder extends MessageBuilder<KeyTemplateMessage, KeyTemplateBuilder> implements MessageView {
    public KeyTemplateBuilder() {
        super(KeyTemplateMessage.defaultInstance());
    }
}
