/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK repository task (the SDK is not served; not com.google.android.gms.tasks.Task). */
package unnamed;

public class Task {
    public Task(Repository repository, Object defaults) {}
}
