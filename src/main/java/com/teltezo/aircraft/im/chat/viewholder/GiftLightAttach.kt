/*
 * Custom attachment of type 100006 for a gift-lit message. Incoming JSON is parsed into a nullable
 * Info, packed back with JsonHelper and wrapped with its type in toJsonStr. requireInfo
 * substitutes a default Info, so getContent can build its summary even when parsing failed.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.graphics.Typeface
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.annotations.SerializedName
import com.netease.yunxin.kit.chatkit.model.CustomAttachment
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonHelper
import unnamed.toCategoryName
import unnamed.toCategorySuffix

class GiftLightAttach: CustomAttachment(100006) {

    companion object {
        /**
         * A shared instance with no parsed info.
         */
        val Empty = GiftLightAttach()
    }

    private var info: Info? = null
    val requireInfo: Info get() = info ?: Info()

    data class Info(
        @SerializedName("category") val category: String? = null,
        @SerializedName("percent") val percent: Int = 0,
        @SerializedName("giftName") val giftName: String? = null,
        @SerializedName("giftId") val giftId: Long = 0L
    )

    override fun getContent(): String {
        // For example, giftName "A" and percent 5 give 已点亮「A」，, then the category name, then "
        // +5%", then the category suffix. The bold typeface applies to the span just appended, but
        // toString keeps only the text.
        return SpanUtils.with(null).apply {
            this.append("已点亮「")
            this.append(requireInfo.giftName.orEmpty())
            this.append("」，")
            this.append(requireInfo.category.orEmpty().toCategoryName())
            this.setTypeface(Typeface.DEFAULT_BOLD)
            this.append(" +")
            this.append(requireInfo.percent.toString())
            this.append("%")
            this.append(requireInfo.category.orEmpty().toCategorySuffix())
        }.create().toString()
    }

    @Throws(JSONException::class)
    override fun packData(): JSONObject {
        // With no info, this returns an empty JSONObject.
        return info?.let { JSONObject(JsonHelper.toJson(it, false)) } ?: JSONObject()
    }

    override fun parseData(data: JSONObject?) {
        // A null data becomes the string "null". A parse that throws or yields null leaves info
        // null, and requireInfo then supplies defaults.
        val j = data.toString()
        info = runCatching<Info?> { JsonHelper.getInstance().fromJson(j, Info::class.java) }.getOrNull()
    }

    override fun toJsonStr(): String {
        // Any exception is printed, and the method returns an empty string instead of throwing.
        try {
            // 使用JSONObject构建JSON
            val jsonObject = JSONObject()
            jsonObject.put("type", 100006)
            jsonObject.put("data", packData())
            return jsonObject.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

}
