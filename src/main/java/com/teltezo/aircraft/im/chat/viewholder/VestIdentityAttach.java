/*
 * Payload-free custom attachment of type 100008 whose preview text is fixed; packing yields an
 * empty object and parsing ignores its input.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public final class VestIdentityAttach extends CustomAttachment {
    public VestIdentityAttach() {
        super(100008);
    }

    @Override
    public String getContent() {
        return "明牌";
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    @Override
    public void parseData(JSONObject jSONObject) {

    }

    @Override
    public String toJsonStr() throws JSONException {
        // Builds {"type":100008,"data":{}}; a JSONException from put propagates to the caller.
        String jSONObject = new JSONObject().put("type", 100008).put("data", packData()).toString();
        jSONObject.getClass();
        return jSONObject;
    }
}
