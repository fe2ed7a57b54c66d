package unnamed;

import kotlin.Unit;

import com.teltezo.aircraft.common.views.layout.VerifyAvatarView;

/** VerifyAvatarView: kind 0 a tap on the banner runs onVerifyAvatarOrJob, kind 1 its close button onCloseListener. */
public final class VerifyTipClickAction implements Callback6 {
    public final VerifyAvatarView view;
    public final byte kind;

    public VerifyTipClickAction(VerifyAvatarView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object clicked) {
        if (this.kind == 0) {
            this.view.onVerifyAvatarOrJob.invoke();
        } else {
            this.view.onCloseListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
