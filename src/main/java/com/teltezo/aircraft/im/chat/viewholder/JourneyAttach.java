/*
 * Custom chat attachment of type 100003 that carries one JourneyResponse. parseData reads it from
 * JSON and packData writes it back, both through JsonHelper. The journey stays nullable and can
 * also be set directly through its setter.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.teltezo.aircraft.common.http.response.JourneyResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonHelper;

public final class JourneyAttach extends CustomAttachment {
  @Nullable private JourneyResponse journey;

  @Nullable
  public final JourneyResponse getJourney() {
    return this.journey;
  }

  public final void setJourney(@Nullable JourneyResponse journeyResponse) {
    this.journey = journeyResponse;
  }

  @Override
  @NotNull
  public String getContent() {
    return "[镜头]";
  }

  @Override
  public void parseData(JSONObject data) {
    Object result;
    try {
      // A null data object or any parse failure leaves journey null instead of throwing.
      result = JsonHelper.getInstance().fromJson(String.valueOf(data), new JourneyTypeToken().getType());
    } catch (Throwable e) {
      result = null;
    }

    this.journey = (JourneyResponse) result;
  }

  @Override
  @NotNull
  public JSONObject packData() throws JSONException {
    JSONObject json = new JSONObject();
    JourneyResponse journeyResponse = this.journey;
    // With no journey the data section is an empty JSON object.
    return journeyResponse == null ? json : new JSONObject(JsonHelper.toJson(journeyResponse, false));
  }

  @Override
  @NotNull
  public String toJsonStr() {
    try {
      JSONObject json = new JSONObject();
      json.put("type", 100003);
      json.put("data", this.packData());
      String jsonStr = json.toString();
      jsonStr.getClass();
      return jsonStr;
    } catch (Exception e) {
      // Serialisation errors are printed and turned into an empty string.
      e.printStackTrace();
      return "";
    }
  }

  public JourneyAttach() {
    super(100003);
  }
}
