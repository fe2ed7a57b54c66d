package com.teltezo.aircraft.im.chat.viewholder;

import com.teltezo.aircraft.common.http.response.JourneyResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the JourneyResponse type for fromJson in JourneyAttach.
 */
public final class JourneyTypeToken extends TypeToken<JourneyResponse> {
  public JourneyTypeToken() {}
}
