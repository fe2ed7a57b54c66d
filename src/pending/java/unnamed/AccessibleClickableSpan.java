/*
 * Clickable span that, on a tap, calls performAction on the host's field a with the stored action.
 * It passes the span id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final u2 host;
    public final int action;
    public final int spanId;

    /**
     * The arguments come as span id, host, then action, which differs from the field order.
     */
    public AccessibleClickableSpan(int i, u2 node, int i2) {
        this.spanId = i;
        this.host = node;
        this.action = i2;
    }

    @Override
    // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.a.performAction(this.action, bundle);
    }
}
