/*
 * Models a pack of expressions parsed by Gson: cover, id, sort, title and the list of
 * OfficialExpression items under the "emojis" key, with mode defaulting to OFFICIAL_EXPRESSION.
 * The companion holds two shared instances that differ only in mode, EMOJI and MY_EXPRESSION, with
 * all other fields left at their defaults.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName
import unnamed.EventSource
import unnamed.ExpressionType

data class OfficialExpressionResponse(
    @field:SerializedName("cover") val cover: String? = null,
    @field:SerializedName("emojis") val emojis: List<OfficialExpression>? = null,
    @field:SerializedName("id") val id: Long = 0,
    @field:SerializedName("sort") val sort: Int = 0,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("mode") val mode: ExpressionType? = ExpressionType.OFFICIAL_EXPRESSION
) {

    /**
     * Each item implements EventSource<Long>, so id is an override, and it is a var, so it can be
     * changed after parsing.
     */
    data class OfficialExpression(
        @field:SerializedName("id") override var id: Long = 0,
        @field:SerializedName("height") val height: Int = 0,
        @field:SerializedName("packId") val packId: Int = 0,
        @field:SerializedName("sort") val sort: Int = 0,
        @field:SerializedName("status") val status: Int = 0,
        @field:SerializedName("t") val t: Long = 0,
        @field:SerializedName("title") val title: String? = null,
        @field:SerializedName("type") val type: String? = null,
        @field:SerializedName("url") val url: String? = null,
        @field:SerializedName("video") val video: String? = null,
        @field:SerializedName("width") val width: Int = 0
    ) : EventSource<Long>

    companion object {

        /**
         * These are single shared objects, so every reader gets the same instance.
         */
        @JvmField
        val Emoji: OfficialExpressionResponse = OfficialExpressionResponse(mode = ExpressionType.EMOJI)

        @JvmField
        val MyExpression: OfficialExpressionResponse = OfficialExpressionResponse(mode = ExpressionType.MY_EXPRESSION)

    }

}
