/* Stand-in (declarations only, no logic) for a Play services internal that its public API does not expose. */
package unnamed;

import java.util.Set;

public class ApiClient {
    public Set scopes;

    public interface ClientHandle {
        void disconnect();
    }
}
