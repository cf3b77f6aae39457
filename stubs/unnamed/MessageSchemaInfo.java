/* Stand-in (declarations only, no logic) for a protobuf-lite internal under its bundled name. */
package unnamed;

public class MessageSchemaInfo {
    public MessageSchemaInfo(BaseMessage defaultInstance, String info, Object[] objects) {}
}
