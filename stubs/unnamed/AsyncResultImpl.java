/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's task-backed async result (the SDK is not served). */
package unnamed;

public class AsyncResultImpl implements AsyncResult {
    public AsyncResultImpl(Task task) {}
}
