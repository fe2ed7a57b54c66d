package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * Without these keys, type stays null and user falls back to 0.
 */
@Parcelize
data class AliVerifyFinishResponse(
    @wo4("type")
    var type: String? = null,
    @wo4("user") var user: Long = 0
) : Parcelable
