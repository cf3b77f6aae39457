/* Stand-in (declarations only, no logic) for a Tink internal that its public API does not expose. */
package unnamed;

public class KeyManagerSpec {
    public KeyManagerSpec(String typeUrl, Class primitiveType, KeyMaterialType materialType, Object parser) {}
}
