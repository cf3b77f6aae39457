/*
 * Protocol-buffer lite message carrying a command type, stored as its enum number, and an integer
 * value. dynamicMethod supplies per-operation objects by ordinal. A default instance is registered
 * at class load and a parser is created once on demand. The static setters write fields directly
 * on a given message.
 */
package unnamed;

public final class ProtoCommandMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

  // Operations are selected by the ordinal of the requested method.
  @Override
  public final Object dynamicMethod(MethodToSelect methodToInvoke, GeneratedMessageLite arg1) {
    // Ordinals 0 to 6 return, in order: byte 1, null, the message info, a new empty message, a new
    // builder, the default instance and the shared parser; any other ordinal falls through to the
    // throw below.
    switch (methodToInvoke.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
          };
          String info = "";
          return new RawMessageInfo(defaultInstance, info, objects);
      }
      case 3: {
        return new ProtoCommandMessage();
      }
      case 4: {
        return new Builder(0);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        // Double-checked locking on the volatile field, so racing first calls create only one
        // parser.
        ProtoParser parser = ProtoCommandMessage.parser;
        if (parser == null) {
          synchronized (ProtoCommandMessage.class) {
            parser = ProtoCommandMessage.parser;
            if (parser == null) {
              parser = new ProtoParserImpl();
              ProtoCommandMessage.parser = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ProtoCommandMessage defaultInstance;
  static {
    defaultInstance = new ProtoCommandMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ProtoCommandMessage.class, defaultInstance);
  }

  public static Builder newBuilder() {
    // The builder comes from the default instance, so it starts with type number 0 and value 0.
    return (Builder) defaultInstance.createBuilder();
  }

  public static ProtoCommandMessage getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  public static ProtoCommandMessage getInstance() {
    return defaultInstance;
  }

  public static void setType(ProtoCommandMessage message, ProtoCommandType type) {
    // Only the enum's number is stored; getType converts it back.
    message.zzc = type.getNumber();
  }

  public static void setValue(ProtoCommandMessage message, int value) {
    message.zzd = value;
  }

  public final int getValue() {
    return zzd;
  }

  public final ProtoCommandType getType() {
    ProtoCommandType type = ProtoCommandType.forNumber(zzc);
    // A stored number with no matching constant yields UNRECOGNIZED instead of null.
    return type == null ? ProtoCommandType.UNRECOGNIZED : type;
  }

  private static volatile ProtoParser parser;

  // Field names are resolved reflectively through the message info.
  private int zzc;
  private int zzd;
}
