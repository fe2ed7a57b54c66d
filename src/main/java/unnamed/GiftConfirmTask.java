package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The task a GiftConfirmEvent carries: once confirmed, the gift choice for the same request opens
 * again on the presenter. The completion is unused (null at the only caller).
 */
public final class GiftConfirmTask implements Function0<Unit> {
    public final GiftSendPresenter presenter;
    public final GiftParam param;

    public GiftConfirmTask(GiftSendPresenter presenter, GiftParam param, Continuation<?> completion) {
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public Unit invoke() {
        presenter.onGiftTypeSelected(param);
        return Unit.INSTANCE;
    }
}
