package com.teltezo.aircraft.im.extension

import unnamed.wo4

data class GiftMsgServerExtension(
    @wo4("status") val status: Int? = null,
    @wo4("smsStatus") val smsStatus: Int? = null,
    @wo4("dateStatus") val dateStatus: Int? = null,
    @wo4("signAddr") val signAddr: Boolean = false,
) {
    companion object {
        /**
         * Shared instance with every field at its default: null statuses, signAddr false.
         */
        val Empty = GiftMsgServerExtension()
    }
}
