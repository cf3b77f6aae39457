/* Stand-in (declarations only, no logic) for a privacysandbox ads-adservices internal (not served). */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class CompleterFuture<T> {
    public CompletableFuture<T> delegate;
}
