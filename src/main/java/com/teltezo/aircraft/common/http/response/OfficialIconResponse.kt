/*
 * Describes one icon parsed by Gson: its id, the packId linking it to its pack, a type string, url
 * and video strings, and width and height.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class OfficialIconResponse(
    @field:SerializedName("id") val id: Long = 0,
    @field:SerializedName("packId") val packId: Long = 0,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("video") val video: String? = null,
    @field:SerializedName("width") val width: Int = 0,
    @field:SerializedName("height") val height: Int = 0
)
