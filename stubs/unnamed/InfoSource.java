/* Stand-in (declarations only, no logic) for the app set ID client interface of play-services-appset (not served). */
package unnamed;

public interface InfoSource {
    PendingTask<SourceInfo> getInfo();
}
