package com.teltezo.aircraft.im.chat.viewholder;

import com.teltezo.aircraft.common.http.response.JourneyResponse;

import unnamed.eh5;

/**
 * Carries the JourneyResponse type for fromJson in JourneyAttach.
 */
public final class JourneyTypeToken extends eh5<JourneyResponse> {
  public JourneyTypeToken() {}
}
