/* Stand-in (declarations only, no logic) for the task that Play services' Tasks.call completes
 * (package-private in play-services-tasks); MultiTaskRunnable completes it, and MultiCallbackHandler
 * receives it, in branches the app never takes. */
package unnamed;

public class TaskResult {
    public void setResult(Object result) {}

    public void setException(Exception exception) {}
}
