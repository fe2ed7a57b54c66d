/*
 * Gives Gson the runtime type ProductResponse, which GiftAttach.getGift uses to parse giftInfo.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.http.response.ProductResponse;


public final class GiftProductTypeToken extends TypeToken<ProductResponse> {
  public GiftProductTypeToken() {}
}
