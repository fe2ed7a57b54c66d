package unnamed;

import com.teltezo.aircraft.WaitsAircraftBaseFragment;

import kotlin.Unit;

/**
 * The chat step of a page's gift-sent dialog (GiftDialogs.show onChat): kind 0 opens the chat for
 * the sent gift through the page's shared chat handler, with the entrance type the dialog hands
 * over ("session", "askWx" or "gift").
 */
public final class GiftSendCallback implements Callback6 {
    public final WaitsAircraftBaseFragment fragment;
    public final GiftSendData data;
    public final byte kind;

    public GiftSendCallback(WaitsAircraftBaseFragment fragment, GiftSendData data, byte kind) {
        this.fragment = fragment;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object type) {
        if (this.data.result != null && this.data.result.directBallTaskResponse != null) {
            this.fragment.getSharedViewModel().openChat(this.data, (String) type);
        } else {
            this.fragment.getSharedViewModel().startChatCoroutine(this.data.param.target, (String) type, null);
        }
        return Unit.INSTANCE;
    }
}
