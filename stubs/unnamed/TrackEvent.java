/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public abstract class TrackEvent {
    public TrackEvent(String name, int id) {}

    public abstract int size();

    public abstract boolean isSeekable();

    public abstract boolean isStreamed();
}
