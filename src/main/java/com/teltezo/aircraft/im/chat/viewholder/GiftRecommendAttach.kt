/*
 * Custom chat attachment of type 100007 that carries a recommended gift's title and id in Info.
 * parseData turns the incoming JSON into Info and stores null on any failure. getRequireInfo then
 * supplies a default Info, so getContent yields an empty title.
 */
package com.teltezo.aircraft.im.chat.viewholder

import com.netease.yunxin.kit.chatkit.model.CustomAttachment

import org.json.JSONException
import org.json.JSONObject

import unnamed.JsonHelper
import unnamed.SerializedName

class GiftRecommendAttach : CustomAttachment(100007) {

    data class Info(@SerializedName("title") val title: String? = null, @SerializedName("giftId") val giftId: Long = 0L)

    override fun getContent(): String = getRequireInfo().title.orEmpty()

    fun getRequireInfo(): Info = info ?: Info()

    @Throws(JSONException::class)
    override fun packData(): JSONObject = info?.let {
        JSONObject(JsonHelper.toJson(it, false))
    } ?: JSONObject()

    override fun parseData(data: JSONObject?) {
        info = try {
            JsonHelper.getInstance().fromJson<Info>(data.toString(), InfoType().type)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Wraps the packed data under "type" and "data" keys. It returns an empty string if building
     * the JSON throws.
     */
    override fun toJsonStr(): String = try {
        val jsonObject = JSONObject()
        jsonObject.put("type", 100007)
        jsonObject.put("data", packData())
        jsonObject.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    private var info: Info? = null

    companion object {
        @JvmField
        val Empty = GiftRecommendAttach()
    }
}
