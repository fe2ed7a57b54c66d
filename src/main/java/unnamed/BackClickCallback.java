/*
 * Message-box callback for a face-loading screen. Confirming records a "userBack" event tagged
 * with the event type, then asks the host activity to send an error message for the stored target;
 * cancelling does nothing.
 */
package unnamed;

import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.log.RecordService;

public final class BackClickCallback implements IDTLoadingFragment.IMessageBoxCB {

    public final FaceLoadingActivity host;
    public final String eventType;
    public final String target;

    public BackClickCallback(FaceLoadingActivity activity, String eventType, String target) {
        this.host = activity;
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onOK() {
        RecordService.getInstance().recordEvent(2, "userBack", "type", eventType);
        host.sendErrorMessage(target);
    }
}
