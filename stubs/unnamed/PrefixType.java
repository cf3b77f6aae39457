/* Stand-in (declarations only, no logic) for a Tink internal that its public API does not expose. */
package unnamed;

/** Tink's OutputPrefixType, in its order. */
public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    public int value() {
        return 0;
    }
}
