/*
 * Custom chat attachment of type 100004 that carries an Info holding an encounter id and some
 * content. parseData turns the incoming JSON into Info through JsonHelper. packData turns Info
 * back into a JSONObject, and toJsonStr wraps that as {"type":100004,"data":...}. The list preview
 * text is a fixed string.
 */
package com.teltezo.aircraft.im.chat.viewholder

import com.netease.yunxin.kit.chatkit.model.CustomAttachment
import org.json.JSONObject
import unnamed.JsonField
import unnamed.JsonHelper
import com.google.gson.reflect.TypeToken

class RandomQAMessageViewHolderAttach : CustomAttachment(100004) {
    var info: Info? = null

    data class Info(
        @field:JsonField("encounterId") var encounterId: Long = 0L,
        @field:JsonField("content") var content: String? = null,
    )

    override fun parseData(jsonObject: JSONObject?) {
        /**
         * Any parsing failure is caught and leaves info null, so readers fall back to an empty
         * Info.
         */
        info = runCatching {
            JsonHelper.getInstance().fromJson<Info>(jsonObject.toString(), object : TypeToken<Info>() {}.type)
        }.getOrNull()
    }

    override fun packData(): JSONObject {
        // With no info, the data is an empty object, so toJsonStr produces
        // {"type":100004,"data":{}}.
        val info = this.info ?: return JSONObject()
        val jsonStr = JsonHelper.toJson(info, false)
        return JSONObject(jsonStr)
    }

    override fun getContent(): String {
        return "[算法盲盒]"
    }

    override fun toJsonStr(): String {
        try {
            val json = JSONObject()
            json.put("type", 100004)
            json.put("data", packData())
            return json.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when building the JSON throws, so callers get an empty string instead of an
        // exception.
        return ""
    }

    companion object {
        @JvmField
        val Empty = RandomQAMessageViewHolderAttach()
    }
}
