/*
 * Holds the push settings sent with an IM message: one nullable field or map per named push
 * channel, each serialized under its @SerializedName key. toPayloadString turns the whole object
 * into a Gson tree through JsonHelper and passes the resulting JsonObject through
 * JsonObjectConverter.convert. It then serializes what comes back to a string.
 */
package com.teltezo.aircraft.im

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import unnamed.JsonHelper
import unnamed.JsonObjectConverter

/**
 * IM 消息体
 */
data class IMPayload(
    @SerializedName("pushTitle") val pushTitle: String? = null,
    @SerializedName("apsField") val apsField: Map<String, Any?>? = null,
    @SerializedName("pushkitFirst") val pushkitFirst: Boolean? = null,
    @SerializedName("notifyId") val notifyId: Int? = null,
    @SerializedName("hwPassThroughField") val hwPassThroughField: Map<String, Any?>? = null,
    @SerializedName("hwField") val hwField: Map<String, Any?>? = null,
    @SerializedName("honorPassThroughField") val honorPassThroughField: Map<String, Any?>? = null,
    @SerializedName("honorField") val honorField: Map<String, Any?>? = null,
    @SerializedName("vivoField") val vivoField: Map<String, Any?>? = null,
    @SerializedName("oppoField") val oppoField: Map<String, Any?>? = null,
    @SerializedName("fcmFieldV1") val fcmFieldV1: Map<String, Any?>? = null,
    @SerializedName("harmonyField") val harmonyField: Map<String, Any?>? = null,
    @SerializedName("miField") val miField: Map<String, Any?>? = null,
    @SerializedName("mzField") val mzField: Map<String, Any?>? = null,
) {

    /**
     * The cast relies on this object serializing as a JSON object; the converted tree, not the raw
     * one, is what becomes the string.
     */
    fun toPayloadString(): String? {
        return JsonHelper.getInstance().toJson(
            JsonObjectConverter.convert(JsonHelper.getInstance().toJsonTree(this) as JsonObject)
        )
    }
}
