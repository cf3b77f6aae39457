/* Stand-in (declarations only, no logic) for protobuf-lite's RawMessageInfo (package-private in protobuf). */
package unnamed;

public class RawMessageInfo {
    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {}
}
