/*
 * Turns a click on a text span into an accessibility action: onClick puts the span id into a
 * Bundle and has the host node's info perform the stored action id with that Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper host;
    public final int actionId;


    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {

        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        NodeInfoWrapper host = this.host;
        int actionId = this.actionId;
        host.info.performAction(actionId, bundle);
    }
}
