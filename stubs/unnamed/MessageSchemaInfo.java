/* Stand-in (declarations only, no logic) for protobuf-lite's RawMessageInfo (package-private in protobuf) under its bundled name. */
package unnamed;

public class MessageSchemaInfo {
    public MessageSchemaInfo(BaseMessage defaultInstance, String info, Object[] objects) {}
}
