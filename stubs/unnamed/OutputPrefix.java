/* Stand-in (declarations only, no logic) for Tink's OutputPrefixType as bundled. */
package unnamed;

public enum OutputPrefix {
    RAW
}
