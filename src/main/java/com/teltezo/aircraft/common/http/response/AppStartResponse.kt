/*
 * Carries one Long, sumTimeoutIncome, which Gson reads from JSON. It is 0 when the key is absent,
 * and the object is Parcelable.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppStartResponse(
    @SerializedName("sumTimeoutIncome")
    var sumTimeoutIncome: Long = 0
) : Parcelable
