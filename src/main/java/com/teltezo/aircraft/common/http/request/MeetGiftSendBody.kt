/*
 * Parcelable request body naming a present log entry, a target and a count, each defaulting to
 * zero.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerializedName

@Parcelize
data class MeetGiftSendBody(
  @SerializedName("presentLogId") var presentLogId: Long = 0L,
  @SerializedName("target") var target: Long = 0L,
  @SerializedName("count") var count: Long = 0L,
) : Parcelable
