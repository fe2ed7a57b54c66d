/*
 * Gson reads area, code and countryCode from JSON. The EventSource<String> id is mapped onto
 * countryCode, so writing id rewrites countryCode.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName
import unnamed.EventSource

data class AreaCodeResponse(
    @SerializedName("area")
    val area: String? = "",
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("countryCode")
    var countryCode: String? = ""
) : EventSource<String> {
    // The country code serves as the item's id.
    override var id: String
        get() = countryCode ?: ""
        set(value) {
            // A null countryCode reads back as an empty id through the getter above.
            countryCode = value
        }
}
