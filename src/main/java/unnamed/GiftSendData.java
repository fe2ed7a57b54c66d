package unnamed;

import com.teltezo.aircraft.common.http.response.ProductResponse;

/**
 * A sent (or about to be sent) gift as the gift screens hand it on: the product, the send
 * parameters and, once the server answered, the send result.
 */
public final class GiftSendData {
    public final ProductResponse product;
    public final GiftParam param;
    // null until the send has returned
    public final SendGiftInfo result;
    // set when the gift belongs to a chat session; the confirm flow then continues in the session
    public final Object extra;

    public GiftSendData(ProductResponse product, GiftParam param, SendGiftInfo result, Object extra) {
        this.product = product;
        this.param = param;
        this.result = result;
        this.extra = extra;
    }
}
