/*
 * Gson-mapped local message extension that tracks whether audio was read; Empty defaults to false.
 */
package com.teltezo.aircraft.im.extension

import com.google.gson.annotations.SerializedName

data class LocalMessageExtension(
    @SerializedName("audioRead") val audioRead: Boolean = false,
) {
    companion object {
        val Empty = LocalMessageExtension()
    }
}
