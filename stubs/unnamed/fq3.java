/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import android.os.Bundle;

public class fq3 {
    public String a;
    public String b;
    public long d;

    public fq3(lf7 runtime, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {}
}
