/* Stand-in (declarations only, no logic) for androidx.core's AccessibilityNodeInfoCompat as inlined here: the wrapped framework node (a private field in the library). */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public AccessibilityNodeInfo info;
}
