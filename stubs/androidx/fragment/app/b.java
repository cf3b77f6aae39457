/* Stand-in (declarations only, no logic) for androidx.fragment's default special-effects controller
 * (package-private in fragment 1.3.6) under its shrunk name, which DispatchRunnable names in a
 * branch the app never takes. */
package androidx.fragment.app;

public class b extends i {
}
