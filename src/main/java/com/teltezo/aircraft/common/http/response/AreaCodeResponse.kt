package com.teltezo.aircraft.common.http.response

import unnamed.wo4
import unnamed.Identifiable

data class AreaCodeResponse(
    @wo4("area")
    val area: String? = "",
    @wo4("code")
    val code: String? = "",
    @wo4("countryCode")
    var countryCode: String? = ""
) : Identifiable<String> {
    // The country code serves as the item's id.
    override var id: String
        get() = countryCode ?: ""
        set(value) {
            // Writing id overwrites countryCode; a null countryCode reads back through id as "".
            countryCode = value
        }
}
