/* Stand-in (declarations only, no logic) for a Play services consumer interface (not public API). */
package unnamed;

public interface ObjectConsumer {
    void accept(Object value);
}
