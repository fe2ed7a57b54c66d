/*
 * Gson-mapped server extension of a gift message, with optional status codes, a signAddr flag
 * defaulting to false, and a shared default instance.
 */
package com.teltezo.aircraft.im.extension

import com.google.gson.annotations.SerializedName

data class GiftMsgServerExtension(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("smsStatus") val smsStatus: Int? = null,
    @SerializedName("dateStatus") val dateStatus: Int? = null,
    @SerializedName("signAddr") val signAddr: Boolean = false,
) {
    companion object {
        val Empty = GiftMsgServerExtension()
    }
}
