/*
 * Custom chat attachment of type 100001 carrying three JSON maps (tips, buttons, colors) and an
 * integer code. withLink builds one for the current account. packData, parseData and toJsonStr
 * move the four fields to and from JSON, and toJsonStr wraps them in a type/data envelope.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.HeaderMapBuilder;
import unnamed.Pair3;
import unnamed.MapUtils;
import unnamed.UserRepository;

public final class TipAttach extends CustomAttachment {
    public static final HeaderMapBuilder Companion = new HeaderMapBuilder();
    /**
     * Link map for withLink with the title 会员特权, a replace position and a vipRecharge route.
     */
    public static final Map<String, String> highlightCoinText = MapUtils.mapOf(
        new Pair3("title", "会员特权"), new Pair3("position", "replace"), new Pair3("route", "whatsaircriaft://vipRecharge")
    );
    /**
     * Same as highlightCoinText but routed to vipKey with id 6002.
     */
    public static final Map<String, String> highlightKeyText = MapUtils.mapOf(
        new Pair3("title", "会员特权"), new Pair3("position", "replace"), new Pair3("route", "whatsaircriaft://vipKey?id=6002")
    );
    /**
     * Keyed by account id like tipsMapper; withLink stores a one-element array of link objects
     * under the key.
     */
    private JSONObject buttonMapper;
    private JSONObject colorMapper;
    private int swCode;
    /**
     * Maps an account id to the tip text; withLink fills only the current account's key.
     */
    private JSONObject tipsMapper;

    public TipAttach() {
        super(100001);
    }

    /**
     * A tip for the current account whose text carries one clickable link (title, position,
     * route) as TipMessageViewHolder reads it; an empty link gives plain text.
     */
    public static TipAttach withLink(String text, Map<String, String> link) {
        TipAttach attach = new TipAttach();
        String account = UserRepository.getCurrentAccount();
        try {
            attach.tipsMapper = new JSONObject().put(account, text);
            // An empty link map leaves buttonMapper null, so the tip carries no button.
            if (!link.isEmpty()) {
                attach.buttonMapper = new JSONObject().put(account, new JSONArray().put(new JSONObject(link)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attach;
    }

    public final JSONObject getButtonMapper() {
        return this.buttonMapper;
    }

    public final JSONObject getColorMapper() {
        return this.colorMapper;
    }

    public final int getSwCode() {
        return this.swCode;
    }

    public final JSONObject getTipsMapper() {
        return this.tipsMapper;
    }

    @Override
    public JSONObject packData() {
        JSONObject jSONObject = new JSONObject();
        try {
            // org.json removes a key whose value is null, so unset maps are absent from the packed
            // data, while swCode is always written.
            jSONObject.put("tipsMapper", this.tipsMapper);
            jSONObject.put("buttonMapper", this.buttonMapper);
            jSONObject.put("colorMapper", this.colorMapper);
            jSONObject.put("swCode", this.swCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    @Override
    public void parseData(JSONObject jSONObject) {
        // A null object leaves all fields unchanged; missing or non-object keys read as null, and
        // a missing swCode reads as 0.
        if (jSONObject != null) {
            this.tipsMapper = jSONObject.optJSONObject("tipsMapper");
            this.buttonMapper = jSONObject.optJSONObject("buttonMapper");
            this.colorMapper = jSONObject.optJSONObject("colorMapper");
            this.swCode = jSONObject.optInt("swCode");
        }
    }

    public final void setButtonMapper(JSONObject jSONObject) {
        this.buttonMapper = jSONObject;
    }

    public final void setColorMapper(JSONObject jSONObject) {
        this.colorMapper = jSONObject;
    }

    public final void setSwCode(int i) {
        this.swCode = i;
    }

    public final void setTipsMapper(JSONObject jSONObject) {
        this.tipsMapper = jSONObject;
    }

    @Override
    public String toJsonStr() {
        try {
            JSONObject jSONObject = new JSONObject();
            // Produces {"type":100001,"data":{...}} with the same type as the constructor; any
            // exception is printed and the method returns an empty string.
            jSONObject.put("type", 100001);
            jSONObject.put("data", packData());
            String jSONObject2 = jSONObject.toString();
            jSONObject2.getClass();
            return jSONObject2;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
