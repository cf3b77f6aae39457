/*
 * Protocol-buffer lite message with a string field and a list field, whose operations are served
 * through dynamicMethod. One default instance is built and registered with GeneratedMessageLite
 * when the class loads. A parser is created on first request and shared afterward.
 */
package unnamed;

@Deprecated
public final class LegacyProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DEFAULT_VALUE;
    private static volatile ProtoParser parser;
    private static final LegacyProtoMessage defaultInstance;
    // Field names are resolved reflectively through the message info.
    private String zzc = "";
    private ProtoList zzd = ProtoArrayList.EMPTY;

    // Operations are selected by the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(MethodToSelect i, GeneratedMessageLite c) {
        // Ordinals 0 to 6 return, in order: byte 1, null, the message info for the fields, a new
        // empty message, a new builder, the default instance and the shared parser; any other
        // ordinal throws.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ListEntryMessage.class});
            case 3:
                return new LegacyProtoMessage();
            case 4:
                return new MessageBuilder(0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is reread under the class lock, so
                // concurrent first calls create only one parser.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (LegacyProtoMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ProtoParserImpl();
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_VALUE = 0;
        LegacyProtoMessage legacyProtoMessage = new LegacyProtoMessage();
        defaultInstance = legacyProtoMessage;
        // Registering makes the default instance retrievable by class through
        // GeneratedMessageLite.
        GeneratedMessageLite.registerDefaultInstance(LegacyProtoMessage.class, legacyProtoMessage);
    }

    public static LegacyProtoMessage getDefaultInstance() {
        return defaultInstance;
    }
}
