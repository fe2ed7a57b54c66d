package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * Both ids stay null when the response omits them, so check before use.
 */
@Parcelize
data class AliVerifyApplyResponse(
    @wo4("certifyId") var certifyId: String? = null,
    @wo4("requestId") var requestId: String? = null
) : Parcelable
