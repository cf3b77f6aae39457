/*
 * Defines a message with a status number, a name and a byte payload on top of BaseMessage, which
 * reaches it through dynamicMethod for parsers, builders, new instances and schema data. One
 * shared default instance is registered when the class loads. The static setters change fields in
 * place, and the getters turn stored values back into typed ones.
 */
package unnamed;

public final class ConfigMessage extends BaseMessage implements MessageLike
{
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Created lazily on first request and then shared. It is volatile so that the double-checked
     * lock in dynamicMethod publishes a fully built parser.
     */
    private static volatile ProtoParser parser;
    private int status_;
    private String name_;
    private ByteData payload_;

    static {
        BaseMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }

    /**
     * Starts name and payload at empty values, so the getters never return null on a fresh
     * message.
     */
    public ConfigMessage() {
        this.name_ = "";
        this.payload_ = ByteData.EMPTY;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder)ConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(final ConfigMessage configMessage, final String name_) {
        // getClass() throws NullPointerException on null before the field is assigned, so name_
        // never holds null.
        name_.getClass();
        configMessage.name_ = name_;
    }

    public static void setPayload(final ConfigMessage configMessage, final ByteData payload_) {
        payload_.getClass();
        configMessage.payload_ = payload_;
    }

    public static void setStatus(final ConfigMessage configMessage, final ConfigStatus status) {
        configMessage.status_ = status.getNumber();
    }

    @Override
    public final Object dynamicMethod(final MessageOperation operation, final BaseMessage o) {
        // Picks the result by the operation's ordinal: 6 gives the shared parser, 5 the default
        // instance, 4 a new builder, 3 a new empty message, 2 the schema info, 1 null and 0 the
        // byte 1. Any other ordinal throws.
        switch (operation.ordinal()) {
            case 6: {
                ProtoParser parser;
                if ((parser = ConfigMessage.parser) == null) {
                    synchronized (ConfigMessage.class) {
                        if ((parser = ConfigMessage.parser) == null) {
                            parser = new ProtoParserImpl();
                            ConfigMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ConfigMessageBuilder(0);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 2: {
                final Object[] array = { "", "", "" };
                final ConfigMessage default_INSTANCE = ConfigMessage.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(default_INSTANCE, "", array);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final ConfigStatus getStatus() {
        // Numbers that forNumber doesn't recognize map to UNRECOGNIZED, so this never returns
        // null.
        final ConfigStatus status = ConfigStatus.forNumber(this.status_);
        ConfigStatus unrecognized;
        if (status == null) {
            unrecognized = ConfigStatus.UNRECOGNIZED;
        }
        else {
            unrecognized = status;
        }
        return unrecognized;
    }

    public final ByteData getPayload() {
        return this.payload_;
    }

    public final String getName() {
        return this.name_;
    }
}
