/*
 * A callback bound to a gift presenter and its gift parameters. With type 0 it turns an Integer
 * into a confirmation event for the presenter's confirm listener. With any other type it passes a
 * ProductResponse on to payment confirmation, with false and null as the last two arguments.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductFetchLambda implements Function1 {
    // Selects which action invoke() performs.
    public final byte type;
    public final GiftParam callback;
    public final GiftSendPresenter viewModel;

    public ProductFetchLambda(GiftSendPresenter giftSendPresenter, GiftParam giftParam, byte b) {
        this.type = b;
        this.viewModel = giftSendPresenter;
        this.callback = giftParam;
    }

    @Override 
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        GiftParam giftParam = this.callback;
        GiftSendPresenter giftSendPresenter = this.viewModel;
        switch (b) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // The event carries the integer, 0L, a follow-up task over the same presenter and
                // parameters, and the value 6.
                giftSendPresenter.getConfirmListener().invoke(new GiftConfirmEvent(intValue, 0L, new GiftConfirmTask(giftSendPresenter, giftParam, null), 6));
                break;
            default:
                ProductResponse productResponse = (ProductResponse) obj;
                giftSendPresenter.confirmGiftPayment(productResponse, giftParam, false, null);
                break;
        }
        // Both branches return Unit, so callers get no result from invoke.
        return unit;
    }
}
