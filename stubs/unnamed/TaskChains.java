/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's task chain helpers (the SDK is not served). */
package unnamed;

public final class TaskChains {
    public static AdTaskBuilder start(Object input, TaskType type, TaskScheduler scheduler) {
        return null;
    }
}
