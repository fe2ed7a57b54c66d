package unnamed;

import com.teltezo.aircraft.WaitsAircraftBaseFragment;

import kotlin.Unit;

/**
 * The other step of a page's gift-sent dialog (GiftDialogs.show onOther), for a gift that names no
 * chat entrance of its own: the dialog's button still leads into the chat, as a plain session
 * with the gift's receiver.
 */
public final class GiftSendListener implements Action2 {
    public final WaitsAircraftBaseFragment fragment;
    public final GiftSendData data;

    public GiftSendListener(WaitsAircraftBaseFragment fragment, GiftSendData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        if (this.data.result != null && this.data.result.directBallTaskResponse != null) {
            this.fragment.getSharedViewModel().openChat(this.data, "session");
        } else {
            this.fragment.getSharedViewModel().startChatCoroutine(this.data.param.target, "session", null);
        }
        return Unit.INSTANCE;
    }
}
