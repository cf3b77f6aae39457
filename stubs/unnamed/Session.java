/* Stand-in (declarations only, no logic) for a session: the Cast framework's ISession binder interface, also the session type of an unidentified tracker (the Cast framework is not served). */
package unnamed;

import android.os.IBinder;

public interface Session {
    class SessionStub {
        public static int TRANSACTION_CODE;

        public static class SessionProxy implements Session {
            public SessionProxy(IBinder binder) {}
        }
    }
}
