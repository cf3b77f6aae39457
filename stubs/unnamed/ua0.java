/* Stand-in (declarations only, no logic) for Dagger's Provider under the shrunk name the code uses (Dagger is not in the build). */
package unnamed;

public interface ua0 {
    Object get();
}
