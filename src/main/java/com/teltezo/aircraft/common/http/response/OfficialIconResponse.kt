package com.teltezo.aircraft.common.http.response

import unnamed.wo4

data class OfficialIconResponse(
    @field:wo4("id") val id: Long = 0,
    @field:wo4("packId") val packId: Long = 0,
    @field:wo4("type") val type: String? = null,
    @field:wo4("url") val url: String? = null,
    @field:wo4("video") val video: String? = null,
    @field:wo4("width") val width: Int = 0,
    @field:wo4("height") val height: Int = 0
)
