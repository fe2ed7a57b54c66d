/*
 * Push-notification settings for a call: whether to push, a title and content, an optional JSON
 * payload string and whether to show a badge. The constructors chain into the five-argument form,
 * which defaults needPush and needBadge to true. A payload Map is turned into JSON text through
 * the recursive helpers. A null or empty map, or any failure during conversion, leaves the payload
 * null. Parcelable support writes and reads the five fields in one fixed order, so writeToParcel
 * and the Parcel constructor must change together.
 */
package com.netease.yunxin.kit.call.p2p.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * 呼叫推送配置信息
 */
public class NECallPushConfig implements Parcelable {
  private static final String TAG = "NECallPushConfig";
  /**
   * 是否需要推送 默认：true
   */
  @SerializedName("needPush")
  public final boolean needPush;
  /**
   * 推送标题
   */
  @SerializedName("pushTitle")
  public final String pushTitle;
  /**
   * 推送内容
   */
  @SerializedName("pushContent")
  public final String pushContent;
  /**
   * 推送负载 默认：null
   */
  @SerializedName("pushPayload")
  public final String pushPayload;
  /**
   * 是否需要角标 默认：true
   */
  @SerializedName("needBadge")
  public final boolean needBadge;

  public NECallPushConfig(Parcel in) {
    // Reads fields in exactly the order writeToParcel writes them: needPush byte, title, content,
    // payload, needBadge byte. Any nonzero byte counts as true.
    needPush = in.readByte() != 0;
    pushTitle = in.readString();
    pushContent = in.readString();
    pushPayload = in.readString();
    needBadge = in.readByte() != 0;
  }

  public NECallPushConfig(String pushTitle, String pushContent) {
    // Two-argument form: no payload, with push and badge both on.
    this(pushTitle, pushContent, null);
  }

  public NECallPushConfig(String pushTitle, String pushContent, Map<String, Object> pushPayload) {
    this(true, pushTitle, pushContent, pushPayload);
  }

  public NECallPushConfig(boolean needPush, String pushTitle, String pushContent,
      Map<String, Object> pushPayload) {
    // The Map is converted here and kept only as a String, so later changes to the caller's Map do
    // not affect this config.
    this(needPush, pushTitle, pushContent, getJsonStringFromMap(pushPayload), true);
  }

  public NECallPushConfig(boolean needPush, String pushTitle, String pushContent,
      String pushPayload, boolean needBadge) {
    this.needPush = needPush;
    this.pushTitle = pushTitle;
    this.pushContent = pushContent;
    this.pushPayload = pushPayload;
    this.needBadge = needBadge;
  }

  /**
   * Catches any exception, logs its message under TAG and returns null rather than failing
   * construction. For example, an empty map gives null, while a map of "k" to 1 gives {"k":1}.
   */
  private static String getJsonStringFromMap(Map<?, ?> map) {
    try {
      return (map != null && !map.isEmpty()) ? recursiveParseMap(map).toString() : null;
    } catch (Exception e) {
      CallLog.e(TAG, "getJsonStringFromMap exception =" + e.getMessage());
      return null;
    }
  }

  /**
   * Turns a JSONArray into a List of plain Java values, recursing into nested arrays and objects.
   * Other elements are added unchanged, and the original index order is kept.
   */
  private static List<Object> recursiveParseJsonArray(JSONArray jsonArray) throws JSONException {
    if (jsonArray == null) {
      return null;
    }
    List<Object> list = new ArrayList<>(jsonArray.length());
    for (int i = 0; i < jsonArray.length(); i++) {
      Object object = jsonArray.get(i);
      if (object instanceof JSONArray) {
        list.add(recursiveParseJsonArray((JSONArray) object));
      } else if (object instanceof JSONObject) {
        list.add(recursiveParseJsonObject((JSONObject) object));
      } else {
        list.add(object);
      }
    }
    return list;
  }

  /**
   * Mirror of recursiveParseJsonArray for objects: each key maps to a List, a Map or a leaf value.
   * Key order is lost because the result is a HashMap.
   */
  private static Map<String, Object> recursiveParseJsonObject(JSONObject jsonObject)
      throws JSONException {
    if (jsonObject == null) {
      return null;
    }
    Map<String, Object> map = new HashMap<>(jsonObject.length());
    Iterator<String> iterator = jsonObject.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      Object value = jsonObject.get(key);
      if (value instanceof JSONArray) {
        value = recursiveParseJsonArray((JSONArray) value);
        map.put(key, value);
      } else if (value instanceof JSONObject) {
        value = recursiveParseJsonObject((JSONObject) value);
        map.put(key, value);
      } else {
        map.put(key, value);
      }
    }
    return map;
  }

  /**
   * Turns a List back into a JSONArray, recursing into nested Lists and Maps. Any other element
   * goes to JSONArray.put unchanged.
   */
  private static JSONArray recursiveParseList(List<?> list) throws JSONException {
    if (list == null) {
      return null;
    }
    JSONArray jsonArray = new JSONArray();
    for (Object object : list) {
      if (object instanceof List<?>) {
        jsonArray.put(recursiveParseList((List<?>) object));
      } else if (object instanceof Map<?, ?>) {
        jsonArray.put(recursiveParseMap((Map<?, ?>) object));
      } else {
        jsonArray.put(object);
      }
    }
    return jsonArray;
  }

  /**
   * Keys are converted with String.valueOf, so a null key becomes the text "null". Keys such as
   * the number 1 and the string "1" also collide, and the entry visited later overwrites the
   * earlier one.
   */
  private static JSONObject recursiveParseMap(Map<?, ?> map) throws JSONException {
    if (map == null) {
      return null;
    }
    JSONObject jsonObject = new JSONObject();
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      String key = String.valueOf(entry.getKey());
      Object value = entry.getValue();
      if (value instanceof List<?>) {
        value = recursiveParseList((List<?>) value);
        jsonObject.put(key, value);
      } else if (value instanceof Map<?, ?>) {
        value = recursiveParseMap((Map<?, ?>) value);
        jsonObject.put(key, value);
      } else if (value instanceof JSONObject) {
        // A JSONObject value is first unpacked into a Map and then rebuilt, so the payload holds a
        // new JSONObject instead of sharing the caller's.
        value = recursiveParseMap(recursiveParseJsonObject((JSONObject) value));
        jsonObject.put(key, value);
      } else if (value instanceof JSONArray) {
        value = recursiveParseList(recursiveParseJsonArray((JSONArray) value));
        jsonObject.put(key, value);
      } else {
        // Leaf values go straight to JSONObject.put. There a null value removes the key, and a NaN
        // or infinite double throws JSONException, which getJsonStringFromMap turns into a null
        // payload.
        jsonObject.put(key, value);
      }
    }
    return jsonObject;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "NECallPushConfig{" +
        "needPush=" + needPush +
        ", pushTitle='" + pushTitle + '\'' +
        ", pushContent='" + pushContent + '\'' +
        ", pushPayload=" + pushPayload + '\'' +
        ", needBadge=" + needBadge +
        '}';
  }

  /**
   * Write order must match the Parcel constructor. The booleans travel as single bytes, 1 for true
   * and 0 for false.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (needPush ? 1 : 0));
    dest.writeString(pushTitle);
    dest.writeString(pushContent);
    dest.writeString(pushPayload);
    dest.writeByte((byte) (needBadge ? 1 : 0));
  }

  /**
   * CREATOR is the static field Android uses to rebuild instances from a Parcel. It delegates to
   * the Parcel constructor and sizes arrays on request.
   */
  public static final Creator<NECallPushConfig> CREATOR = new Creator<NECallPushConfig>() {
    @Override
    public NECallPushConfig createFromParcel(Parcel in) {
      return new NECallPushConfig(in);
    }

    @Override
    public NECallPushConfig[] newArray(int size) {
      return new NECallPushConfig[size];
    }
  };
}
