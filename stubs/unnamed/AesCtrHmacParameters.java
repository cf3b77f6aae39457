/* Stand-in (declarations only, no logic) for Tink's AesCtrHmacAeadParameters as the bundled serialization code uses it. */
package unnamed;

public class AesCtrHmacParameters {
    public int ivSize;
    public Object variant;
}
