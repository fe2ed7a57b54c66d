/*
 * Deferred action for the gift flow that logs one analytics event and then asks the presenter to
 * check the balance and send the gift. The only difference between modes is the boolean passed to
 * checkBalanceAndSend.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GiftPurchaseAction
implements Action2 {

    /**
     * Fixed at construction; 0 passes true, and every other value passes false.
     */
    final public byte mode;
    final public TypedFactory payCallback;
    final public GiftParam giftType;
    final public ProductResponse payProduct;
    final public GiftSendPresenter callback;
    final public ProductResponse giftProduct;

    public GiftPurchaseAction(GiftSendPresenter callback, ProductResponse giftProduct, ProductResponse payProduct, GiftParam giftType, TypedFactory payCallback, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.giftProduct = giftProduct;
        this.payProduct = payProduct;
        this.giftType = giftType;
        this.payCallback = payCallback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // An empty map, so the event carries no extra properties in either branch.
        Map params = MapsKt.emptyMap();
        switch (mode) {
            case 0: {
                AtomicBoolean initialized = Analytics.initialized;
                Analytics.track("GiveGift-SelectGift-confirm-NotEnough-recharge-SelectPay", params);
                this.callback.checkBalanceAndSend(true, this.giftProduct, this.payProduct, this.giftType, this.payCallback);
                break;
            }
            // Same event name as mode 0, so analytics cannot tell the two modes apart.
            default: {
                AtomicBoolean initialized = Analytics.initialized;
                Analytics.track("GiveGift-SelectGift-confirm-NotEnough-recharge-SelectPay", params);
                this.callback.checkBalanceAndSend(false, this.giftProduct, this.payProduct, this.giftType, this.payCallback);
            }
        }
        // The result is always Unit.INSTANCE, whichever branch ran.
        return unit;
    }
}
