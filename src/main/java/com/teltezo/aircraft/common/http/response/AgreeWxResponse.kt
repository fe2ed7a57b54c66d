/*
 * Parcelable response that holds a wxAccount string and an addBySelf flag, which is false unless
 * set.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreeWxResponse(
    @SerializedName("wxAccount")
    var wxAccount: String? = null,
    @SerializedName("addBySelf")
    var addBySelf: Boolean = false,
) : Parcelable
