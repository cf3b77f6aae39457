/* Stand-in (declarations only, no logic) for play-services-basement's com.google.android.gms.common.zzq, whose constructor is not public. */
package unnamed;

public class zzq {
    public zzq(int first, int second, String text, boolean flag) {}
}
