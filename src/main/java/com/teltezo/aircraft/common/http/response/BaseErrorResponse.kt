package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * code is kept as a String, and either field may be null.
 */
@Parcelize
data class BaseErrorResponse(
    @wo4("code") var code: String? = null,
    @wo4("desc") var desc: String? = null
) : Parcelable
