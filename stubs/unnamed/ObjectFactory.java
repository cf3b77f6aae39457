/* Stand-in (declarations only, no logic) for a constructor function of an unidentified bundled library (R8 merged it into MiscUtils). */
package unnamed;

public interface ObjectFactory {
    Object createQueue();
}
