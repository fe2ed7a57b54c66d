/*
 * Parcelable response describing an account deletion request, with its status, request time and
 * scheduled deletion time, all kept as nullable raw strings.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDeletionReceiptResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("requestedAt")
    var requestedAt: String? = null,
    @SerializedName("scheduledDeletionAt")
    var scheduledDeletionAt: String? = null,
) : Parcelable
