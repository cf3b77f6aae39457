/* Stand-in (declarations only, no logic) for a Tink internal that its public API does not expose. */
package unnamed;

public class AeadVariant {
    public static AeadVariant TINK;
    public static AeadVariant CRUNCHY;
    public static AeadVariant RAW;

    public String name;
}
