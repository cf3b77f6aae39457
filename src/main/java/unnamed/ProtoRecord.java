/*
 * Message class with a single default instance, registered through z57.z when the class loads,
 * plus an int flags field and a payload that starts as u47.e. C answers requests by the ordinal of
 * the y57 given. It returns an initialized flag, message info, a new instance, a builder, the
 * default instance or a lazily made parser.
 */
package unnamed;

public final class ProtoRecord extends z57 implements x77 {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile e87 PARSER;
    private int flags;
    private u47 payload = u47.e;

    static {
        ProtoRecord instance = new ProtoRecord();
        DEFAULT_INSTANCE = instance;
        z57.z(ProtoRecord.class, instance);
    }

    public static j17 newBuilder() {
        return (j17) DEFAULT_INSTANCE.o();
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecord parseFrom(u47 bytes, j57 registry) {
        return z57.x(DEFAULT_INSTANCE, bytes, registry);
    }

    public static e87 parser() {
        return DEFAULT_INSTANCE.q();
    }

    public static void setPayload(ProtoRecord record, s47 value) {
        record.payload = value;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final u47 getPayload() {
        return this.payload;
    }

    @Override
    public final Object C(y57 method, z57 argument) {
        // Ordinal 0 gives 1 and ordinal 1 gives null; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", ""};
                i87 messageInfo = new i87(DEFAULT_INSTANCE, "", objectArray);
                return messageInfo;
            }
            case 3: {
                return new ProtoRecord();
            }
            case 4: {
                return new j17(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // The volatile read skips the lock once PARSER is set. The second read under the class
            // lock stops two threads from each creating a parser.
            case 6: {
                e87 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ProtoRecord.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new u57();
                        PARSER = parser;
                    }
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
