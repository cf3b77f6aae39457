/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite.Builder of the bundled ConfigMessage, under its bundled name. */
package unnamed;

public class ConfigMessageBuilder {
    public ConfigMessageBuilder(int kind) {}
}
