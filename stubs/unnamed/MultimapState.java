/* Stand-in (declarations only, no logic) for Guava's AbstractMapBasedMultimap as bundled in Play services (package-private in Guava). */
package unnamed;

public class MultimapState {
    public int totalSize;
}
