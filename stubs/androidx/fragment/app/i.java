/* Stand-in (declarations only, no logic) for androidx.fragment's special-effects controller and its
 * operation (package-private in fragment 1.3.6) under their shrunk names, which DispatchRunnable
 * names in a branch the app never takes. */
package androidx.fragment.app;

public abstract class i {
    public void a(c operation) {}

    public static class c {
    }
}
