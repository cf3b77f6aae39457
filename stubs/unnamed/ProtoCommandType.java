/* Stand-in (declarations only, no logic) for the enum field type of a bundled protobuf-lite message. */
package unnamed;

public enum ProtoCommandType {
    UNRECOGNIZED;

    public int getNumber() {
        return 0;
    }

    public static ProtoCommandType forNumber(int number) {
        return null;
    }
}
