package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * Every field has a default, so an empty body can be built and its vars filled in later.
 */
@Parcelize
data class CashRequestBody(
    @field:wo4("fee") var fee: Int = 0,
    @field:wo4("zfbAccount") var zfbAccount: String? = null,
    @field:wo4("zfbRealName") var zfbRealName: String? = null
) : Parcelable
