/*
 * Custom chat attachment of type 100005 that carries one UserEntity.Album. parseData builds the
 * album from the incoming JSON, and packData serialises it back, both through JsonHelper. A failed
 * parse leaves the album null, and getRequireInfo then returns UserEntity.Album.EmptyAlbum, so
 * callers of that getter never see null.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.teltezo.aircraft.common.data.entity.UserEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExpressionAttachCompanion;
import unnamed.JsonHelper;

public final class ExpressionAttach extends CustomAttachment {
    @NotNull
    public static final ExpressionAttachCompanion Companion = new ExpressionAttachCompanion();
    @NotNull
    public static final ExpressionAttach Empty = new ExpressionAttach();

    @Nullable
    private UserEntity.Album info;

    @NotNull
    public final UserEntity.Album getRequireInfo() {
        UserEntity.Album album = this.info;
        if (album == null) {
            album = UserEntity.Album.EmptyAlbum;
        }

        return album;
    }

    @Override
    @NotNull
    public String getContent() {
        return "[表情]";
    }

    @Override
    public void parseData(JSONObject data) {
        Object result;
        try {
            // String.valueOf turns a null data object into the text null, which parses to no
            // album, and any parse error is caught, so info becomes null instead of an exception
            // escaping.
            result = JsonHelper.getInstance().fromJson(String.valueOf(data), new ExpressionAlbumTypeToken().getType());
        } catch (Throwable e) {
            result = null;
        }

        this.info = (UserEntity.Album) result;
    }

    @Override
    @NotNull
    public JSONObject packData() throws JSONException {
        JSONObject empty = new JSONObject();
        UserEntity.Album album = this.info;
        // With no album the data section is an empty object, so toJsonStr then yields
        // {"type":100005,"data":{}}.
        return album == null ? empty : new JSONObject(JsonHelper.toJson(album, false));
    }

    @Override
    @NotNull
    public String toJsonStr() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", 100005);
            json.put("data", this.packData());
            String jsonStr = json.toString();
            jsonStr.getClass();
            return jsonStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public ExpressionAttach() {
        super(100005);
    }
}
