/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import android.os.Bundle;

public class sv6 {
    public String a;
    public String b;
    public long c;
    public Bundle d;

    public sv6(long timestamp, Bundle params, String name, String origin) {}
}
