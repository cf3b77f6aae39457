/* Stand-in (declarations only, no logic) for a Play services / ads SDK result callback (not public API). */
package unnamed;

public class ResultCallback {
    public ResultCallback(int kind) {}

    public void deliver(Object result) {}

    public void onResult(Object result, Object error) {}
}
