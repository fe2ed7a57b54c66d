package com.teltezo.aircraft.common.http.response

import unnamed.wo4

data class OfficialIconPackResponse(
    @field:wo4("id") val id: Long = 0,
    @field:wo4("title") val title: String? = null,
    @field:wo4("icons") val icons: List<OfficialIconResponse>? = null
)
