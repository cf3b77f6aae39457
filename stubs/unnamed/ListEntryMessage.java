/* Stand-in (declarations only, no logic) for a bundled protobuf-lite message (the list element of LegacyProtoMessage). */
package unnamed;

public class ListEntryMessage {
}
