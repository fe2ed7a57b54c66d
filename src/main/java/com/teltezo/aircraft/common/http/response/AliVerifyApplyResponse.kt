/*
 * Gson fills certifyId and requestId from the JSON reply. A missing key leaves its field null, and
 * Parcelize lets the object travel in Bundles.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AliVerifyApplyResponse(
    @SerializedName("certifyId") var certifyId: String? = null,
    @SerializedName("requestId") var requestId: String? = null
) : Parcelable
