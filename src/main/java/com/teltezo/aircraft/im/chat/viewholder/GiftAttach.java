/*
 * Custom chat attachment of type 100002 that describes a sent gift, keeping the gift's raw JSON
 * together with a few flat delivery fields. parseData copies each key with JSONObject's opt
 * getters, so absent keys become false, 0, null or an empty string. packData writes the same keys
 * back. The gift is parsed from the raw JSON again on every getGift call and falls back to
 * ProductResponse.Empty. getContent builds the list preview text from that parsed gift.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.MoneyTextKt;
import unnamed.GiftAttachConverter;
import unnamed.JsonHelper;
import unnamed.Strings;

public final class GiftAttach extends CustomAttachment {
  @NotNull public static final GiftAttachConverter Companion = new GiftAttachConverter();

  @NotNull public static final GiftAttach Empty = new GiftAttach();

  @NotNull public static final String SOURCE_DIRECT_BALL = "directBall";
  private boolean wxRequired;
  /**
   * Kept as raw JSON; getGift re-parses it on each call rather than caching a ProductResponse.
   */
  @Nullable private JSONObject giftInfo;
  private long encounterLogId;
  private int senderVipLevel;
  @NotNull private String source;

  public final boolean getWxRequired() {
    return this.wxRequired;
  }

  public final void setWxRequired(boolean wxRequired) {
    this.wxRequired = wxRequired;
  }

  @NotNull
  public final ProductResponse getGift() {
    // A null giftInfo becomes an empty string, which Gson parses to null, and any thrown parse
    // error is swallowed; both cases return ProductResponse.Empty, never null.
    JSONObject info = this.giftInfo;
    String giftJson = null;
    if (info != null) {
      giftJson = info.toString();
    }

    Object result = null;
    try {
      String json = giftJson == null ? "" : giftJson;
      result = JsonHelper.getInstance().fromJson(json, new GiftProductTypeToken().getType());
    } catch (Throwable e) {
      // 解析失败时使用空礼物
    }

    ProductResponse response = (ProductResponse) result;
    if (response == null) {
      response = ProductResponse.Empty;
    }

    return response;
  }

  public final int getSenderVipLevel() {
    return this.senderVipLevel;
  }

  public final void setSenderVipLevel(int senderVipLevel) {
    this.senderVipLevel = senderVipLevel;
  }

  @NotNull
  public final String getSource() {
    return this.source;
  }

  public final void setSource(@NotNull String source) {
    source.getClass();
    this.source = source;
  }

  public final long getEncounterLogId() {
    return this.encounterLogId;
  }

  public final void setEncounterLogId(long encounterLogId) {
    this.encounterLogId = encounterLogId;
  }

  @Override
  @NotNull
  public String getContent() {
    // Calls getGift twice, once for the name and once for the fee, and builds [礼物] name（可兑换fee）,
    // with the fee passed through unsetIfZero.
    return Strings.concat("[礼物] ", this.getGift().getName(), "（可兑换",
        MoneyTextKt.unsetIfZero(this.getGift().getAcceptFee()), "）");
  }

  @Override
  public void parseData(@Nullable JSONObject data) {
    // A null data object leaves every field at its current value.
    if (data != null) {
      this.wxRequired = data.optBoolean("wxRequired");
      this.giftInfo = data.optJSONObject("giftInfo");
      this.encounterLogId = data.optLong("encounterLogId");
      this.senderVipLevel = data.optInt("senderVipLevel");
      String sourceValue = data.optString("source");
      // optString gives an empty string for a missing key; the null check keeps source non-null as
      // its annotation requires.
      this.source = sourceValue == null ? "" : sourceValue;
    }
  }

  @Override
  @NotNull
  public JSONObject packData() {
    JSONObject json = new JSONObject();

    try {
      json.put("wxRequired", this.wxRequired);
      // With Android's org.json, putting a null giftInfo removes the key, so the output omits it
      // instead of holding null.
      json.put("giftInfo", this.giftInfo);
      json.put("encounterLogId", this.encounterLogId);
      json.put("senderVipLevel", this.senderVipLevel);
      json.put("source", this.source);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return json;
  }

  @Override
  @NotNull
  public String toJsonStr() {
    try {
      JSONObject json = new JSONObject();
      json.put("type", 100002);
      json.put("data", this.packData());
      String jsonStr = json.toString();
      jsonStr.getClass();
      return jsonStr;
    } catch (Exception e) {
      // Any JSON failure is printed and turned into an empty string.
      e.printStackTrace();
      return "";
    }
  }

  public GiftAttach() {
    super(100002);
    // source starts empty, so getSource returns a non-null value even before parseData runs.
    this.source = "";
  }
}
