package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * Defaults to 0, so a missing value reads the same as zero.
 */
@Parcelize
data class AppStartResponse(
    @wo4("sumTimeoutIncome")
    var sumTimeoutIncome: Long = 0
) : Parcelable
