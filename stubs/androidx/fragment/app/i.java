/* Stand-in (declarations only, no logic) for androidx.fragment's special-effects controller under its shrunk name: the first commit's DispatchRunnable names it in a
 * branch that no app job reaches. */
package androidx.fragment.app;

public abstract class i {
    public void a(c operation) {}

    public static class c {
    }
}
