/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class if3 {
    public long a;
    public long b;
    public boolean c;
    public long d;
    public sv6 e;

    public if3(long rowId, long fingerprint, boolean realtime, long previousTimestamp, sv6 event) {}
}
