/*
 * Carries a kind byte, a long and an object, so a deferred call can be posted as a Runnable and
 * later handed to one of three static targets.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.yunxin.nertc.ui.singletogroup.SingleToGroupUiController;

import java.util.ArrayList;

public final class DispatchRunnable10 implements Runnable {
    public final byte kind;
    public final Object payload;
    public final long value;

    public DispatchRunnable10(byte kind, long value, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        long value = this.value;
        Object payload = this.payload;

        // kind selects which deferred call receives the payload and value
        switch (kind) {
            // Each branch casts payload to the type its target needs, so a mismatched payload
            // throws ClassCastException when run, not when constructed. Kinds other than 0 and 1
            // treat it as an ArrayList, and value is passed through unchanged.
            case 0:
                NERtcSinkWrapper.Z((NERtcCallbackEx) payload, value);
                return;
            case 1:
                SingleToGroupUiController.e(
                        (SingleToGroupUiController) payload,
                        value
                );
                return;
            default:
                com.netease.nimlib.v2.conversation.cache.a.c(
                        (ArrayList<?>) payload,
                        value
                );
        }
    }
}
