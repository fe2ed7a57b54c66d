package com.teltezo.aircraft.common.http.response

import unnamed.EventSource
import unnamed.ExpressionType
import unnamed.wo4

data class OfficialExpressionResponse(
    @field:wo4("cover") val cover: String? = null,
    @field:wo4("emojis") val emojis: List<OfficialExpression>? = null,
    @field:wo4("id") val id: Long = 0,
    @field:wo4("sort") val sort: Int = 0,
    @field:wo4("title") val title: String? = null,
    @field:wo4("mode") val mode: ExpressionType? = ExpressionType.OFFICIAL_EXPRESSION
) {

    /**
     * id is var because it overrides EventSource's member, whose Long type argument matches it.
     */
    data class OfficialExpression(
        @field:wo4("id") override var id: Long = 0,
        @field:wo4("height") val height: Int = 0,
        @field:wo4("packId") val packId: Int = 0,
        @field:wo4("sort") val sort: Int = 0,
        @field:wo4("status") val status: Int = 0,
        @field:wo4("t") val t: Long = 0,
        @field:wo4("title") val title: String? = null,
        @field:wo4("type") val type: String? = null,
        @field:wo4("url") val url: String? = null,
        @field:wo4("video") val video: String? = null,
        @field:wo4("width") val width: Int = 0
    ) : EventSource<Long>

    companion object {

        /**
         * These presets set only mode, leaving id 0 and emojis null; one shared instance of each
         * serves every caller.
         */
        @JvmField
        val Emoji: OfficialExpressionResponse = OfficialExpressionResponse(mode = ExpressionType.EMOJI)

        @JvmField
        val MyExpression: OfficialExpressionResponse = OfficialExpressionResponse(mode = ExpressionType.MY_EXPRESSION)

    }

}
