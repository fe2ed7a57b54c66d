/*
 * Holds a pack id and title, with the OfficialIconResponse list Gson reads from the "icons" key.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class OfficialIconPackResponse(
    @field:SerializedName("id") val id: Long = 0,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("icons") val icons: List<OfficialIconResponse>? = null
)
