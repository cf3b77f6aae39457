/* Stand-in (declarations only, no logic) for a release function of an unidentified bundled library that R8 merged into MiscUtils. */
package unnamed;

public interface Releaser {
    void releaseResource(Object resource);
}
