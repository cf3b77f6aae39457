/* Stand-in (declarations only, no logic) for Tink's KeyData.KeyMaterialType as bundled. */
package unnamed;

public enum KeyMaterialKind {
    SYMMETRIC
}
