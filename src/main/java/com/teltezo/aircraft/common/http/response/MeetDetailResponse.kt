/*
 * Holds a meet detail returned by the server: the other user, a list of MeetResponse entries, the
 * source of the view and gift coin totals. @Parcelize generates the Parcelable code, so the object
 * can be put into a Bundle or Intent.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.NearByViewSource
import com.teltezo.aircraft.common.data.entity.UserEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetDetailResponse(
    @SerializedName("createTime")
    var createTime: Long = 0,
    @SerializedName("list")
    var list: List<MeetResponse>? = emptyList(),
    @SerializedName("likedType")
    var likedType: String? = null,
    @SerializedName("user")
    var user: UserEntity? = null,
    @SerializedName("viewSource")
    var viewSource: String? = "",
    @SerializedName("viewSourceContent")
    var viewSourceContent: String? = "",
    @SerializedName("wxAccountStatus")// 0未绑定 1绑定
    var wxAccountStatus: Int? = null,

    @SerializedName("giftSendTotalCoin")
    var giftSendTotalCoin: Int = 0,
    @SerializedName("giftAcceptTotalCoin")
    var giftAcceptTotalCoin: Int = 0,
    @SerializedName("nearByViewSource")
    var nearByViewSource: NearByViewSource? = null,
) : Parcelable
