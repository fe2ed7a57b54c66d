package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Defaults to 0, so a missing value reads the same as zero.
 */
@Parcelize
data class AppStartResponse(
    @SerializedName("sumTimeoutIncome")
    var sumTimeoutIncome: Long = 0
) : Parcelable
