/* Stand-in (declarations only, no logic) for a privacysandbox ads-adservices internal (not served). */
package unnamed;

public class FutureCompleter<T> {
    public boolean attemptedSetting;
    public Object tag;
    public CompleterFuture<T> future;
    public Object cancellationFuture;
}
