/*
 * Gives Gson the runtime type JourneyResponse, which JourneyAttach.parseData uses to parse its
 * JSON.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.http.response.JourneyResponse;


public final class JourneyTypeToken extends TypeToken<JourneyResponse> {
  public JourneyTypeToken() {}
}
