// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): app-defined payload of a custom message, stored as {"type":..,"data":..}.
package com.netease.yunxin.kit.chatkit.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomAttachment {
    private final int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract JSONObject packData() throws JSONException;

    public abstract void parseData(JSONObject data);

    public String toJsonStr() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("data", packData());
        return json.toString();
    }

    // Text shown where the message is summarised, e.g. in the conversation list
    public String getContent() {
        return "";
    }
}
