/* Stand-in (declarations only, no logic) for a releasable resource of an unidentified bundled library. */
package unnamed;

public interface Releasable {
    void release();
}
