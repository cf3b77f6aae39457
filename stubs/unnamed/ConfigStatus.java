/* Stand-in (declarations only, no logic) for the protobuf-lite enum of the bundled ConfigMessage's status field, under its bundled name. */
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
