/* Stand-in (declarations only, no logic) for a tracked session of an unidentified bundled library. */
package unnamed;

public class TrackedSession implements Session {
    public TrackedSession(String name, SessionManager owner, Object environment, Object handler, Object settings) {}
}
