/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's task scheduler (the SDK is not served). */
package unnamed;

public class TaskScheduler {
    public AdTaskBuilder schedule(TaskType type, AdTask input, RequestHandle handle) {
        return null;
    }
}
