/* Stand-in (declarations only, no logic) for Tink's SecretBytes as the bundled serialization code uses it. */
package unnamed;

public class SecretBytes {
    public byte[] toByteArray() {
        return null;
    }
}
