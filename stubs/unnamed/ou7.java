/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import android.os.Bundle;

public class ou7 {
    public void H(Bundle target, Bundle source) {}

    public void R(sv6 event, int limit) {}
}
