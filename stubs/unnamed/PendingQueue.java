/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK response queue (the SDK is not served). */
package unnamed;

import java.util.ArrayDeque;

public class PendingQueue {
    public ArrayDeque items;
}
