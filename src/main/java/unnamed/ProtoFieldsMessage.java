/*
 * Protobuf-lite message class with three private int fields and one shared default instance
 * registered when the class loads. All generic operations go through dynamicMethod, which
 * dispatches on the ordinal of the requested method and returns the matching object: a memoized
 * byte, a null, the message schema info, a new empty message, a new builder, the default instance
 * or the lazily created parser. Ordinals outside 0 to 6 throw UnsupportedOperationException.
 */
package unnamed;

public final class ProtoFieldsMessage extends GeneratedMessageLite<ProtoFieldsMessage, MessageBuilder> implements MessageLiteOrBuilder
{
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private static final ProtoFieldsMessage DEFAULT_INSTANCE;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    /**
     * The field is volatile so that the double-checked locking in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    private static volatile ProtoParser<ProtoFieldsMessage> PARSER;
    
    @Override
    public final Object dynamicMethod(final MethodToSelect methodToCall, final GeneratedMessageLite message) {
        switch (methodToCall.ordinal()) {
            case 0: {
                // Ordinal 0 always yields byte 1, and ordinal 1 returns null without storing
                // anything.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objectInfoFields = { "", "", "" };
                final String objectsToStringCode = "";
                final GeneratedMessageLite defaultInstance = ProtoFieldsMessage.DEFAULT_INSTANCE;
                // The schema info ties the field descriptors to the default instance that the
                // runtime uses as a template.
                return new RawMessageInfo(defaultInstance, objectsToStringCode, objectInfoFields);
            }
            case 3: {
                return new ProtoFieldsMessage();
            }
            case 4: {
                return new MessageBuilder(0);
            }
            case 5: {
                return ProtoFieldsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // The unsynchronized first read avoids locking once the parser exists. The second
                // read under the class lock keeps two racing threads from each creating a parser.
                ProtoParser<ProtoFieldsMessage> protoFieldsMessageProtoParser = ProtoFieldsMessage.PARSER;
                if (protoFieldsMessageProtoParser == null) {
                    synchronized (ProtoFieldsMessage.class) {
                        protoFieldsMessageProtoParser = ProtoFieldsMessage.PARSER;
                        if (protoFieldsMessageProtoParser == null) {
                            protoFieldsMessageProtoParser = new DefaultProtoParser();
                            ProtoFieldsMessage.PARSER = protoFieldsMessageProtoParser;
                        }
                    }
                }
                return protoFieldsMessageProtoParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static {
        // The default instance is created and registered in one step, so it is registered before
        // any caller can read DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(ProtoFieldsMessage.class, DEFAULT_INSTANCE = new ProtoFieldsMessage());
    }
    
    public static ProtoFieldsMessage defaultInstance() {
        return ProtoFieldsMessage.DEFAULT_INSTANCE;
    }
}
