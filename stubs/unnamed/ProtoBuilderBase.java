/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite.Builder under its bundled name. */
package unnamed;

public class ProtoBuilderBase {
    public ProtoBuilderBase(Object defaultInstance) {}
}
