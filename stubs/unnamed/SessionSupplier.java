/* Stand-in (declarations only, no logic) for a session factory of an unidentified bundled library. */
package unnamed;

public interface SessionSupplier {
    Session createSession();
}
