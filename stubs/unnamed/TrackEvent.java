/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public abstract class TrackEvent {
    public TrackEvent(String name, int id) {}

    public abstract int size();

    public abstract boolean isSeekable();

    public abstract boolean isStreamed();

    public Boolean flagA;
    public Boolean flagB;
    public Long timestamp;
    public Long playTime;

    public int getId() {
        return 0;
    }

    public boolean shouldClear() {
        return false;
    }

    public boolean shouldReset() {
        return false;
    }
}
