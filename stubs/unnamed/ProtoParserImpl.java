/* Stand-in (declarations only, no logic) for protobuf-lite's DefaultInstanceBasedParser as bundled. */
package unnamed;

public class ProtoParserImpl implements ProtoParser {
}
