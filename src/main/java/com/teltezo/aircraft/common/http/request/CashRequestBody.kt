/*
 * Parcelable Gson request body whose var fields let callers fill it in after construction.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashRequestBody(
    @field:SerializedName("fee") var fee: Int = 0,
    @field:SerializedName("zfbAccount") var zfbAccount: String? = null,
    @field:SerializedName("zfbRealName") var zfbRealName: String? = null
) : Parcelable
