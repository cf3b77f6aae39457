/* Stand-in (declarations only, no logic) for a session manager: the Cast framework's ISessionManager binder interface, also the owner of an unidentified tracker's sessions (the Cast framework is not served). */
package unnamed;

import android.os.IBinder;
import java.util.List;

public class SessionManager {
    public SessionConfig config;
    public List openSessions;

    public static class SessionManagerStub {
        public static SessionManager asInterface(IBinder binder) {
            return null;
        }
    }
}
