/* Stand-in (declarations only, no logic) for a protobuf-lite internal under its bundled name. */
package unnamed;

public enum ConfigStatus {
    UNRECOGNIZED;

    public static ConfigStatus forNumber(int number) {
        return null;
    }

    public int getNumber() {
        return 0;
    }
}
