package com.teltezo.aircraft.im.chat.viewholder;

import com.teltezo.aircraft.common.http.response.ProductResponse;

import unnamed.eh5;

/**
 * Carries the ProductResponse type for fromJson in GiftAttach.
 */
public final class GiftProductTypeToken extends eh5<ProductResponse> {
  public GiftProductTypeToken() {}
}
