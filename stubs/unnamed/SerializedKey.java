/* Stand-in (declarations only, no logic) for Tink's ProtoKeySerialization as the bundled serialization code uses it. */
package unnamed;

public class SerializedKey {
    public String typeUrl;
    public OutputPrefix outputPrefix;
    public ProtoBytes value;

    public static SerializedKey create(String typeUrl, ProtoBytes value, KeyMaterialKind kind, OutputPrefix outputPrefix, Integer idRequirement) {
        return null;
    }
}
