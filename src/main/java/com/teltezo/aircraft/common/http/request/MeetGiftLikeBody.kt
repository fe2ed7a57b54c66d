package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerializedName

/**
 * @serialField "presentId"  礼物id
 */
@Parcelize
data class MeetGiftLikeBody(
  @SerializedName("presentId") var presentId: Long? = null,
  @SerializedName("target") var target: Long = 0L,
) : Parcelable
