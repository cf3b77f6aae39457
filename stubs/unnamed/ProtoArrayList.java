/* Stand-in (declarations only, no logic) for protobuf-lite's ProtobufArrayList as bundled. */
package unnamed;

public class ProtoArrayList implements ProtoList {
    public static ProtoList EMPTY;
}
