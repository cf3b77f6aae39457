/* Stand-in (declarations only, no logic) for protobuf-lite's ExtensionRegistryLite as bundled with Tink. */
package unnamed;

public class ProtoExtensions {
    public static ProtoExtensions EMPTY;
}
