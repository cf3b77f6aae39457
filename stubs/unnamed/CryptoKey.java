/* Stand-in (declarations only, no logic) for Tink's Key as the bundled serialization code uses it. */
package unnamed;

public abstract class CryptoKey {
}
