package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.teltezo.aircraft.common.data.entity.NearByViewSource
import com.teltezo.aircraft.common.data.entity.UserEntity
import kotlinx.parcelize.Parcelize
import unnamed.wo4

@Parcelize
data class MeetDetailResponse(
    @wo4("createTime")
    var createTime: Long = 0,
    @wo4("list")
    var list: List<MeetResponse>? = emptyList(),
    @wo4("likedType")
    var likedType: String? = null,
    @wo4("user")
    var user: UserEntity? = null,
    @wo4("viewSource")
    var viewSource: String? = "",
    @wo4("viewSourceContent")
    var viewSourceContent: String? = "",
    @wo4("wxAccountStatus")// 0未绑定 1绑定
    var wxAccountStatus: Int? = null,

    @wo4("giftSendTotalCoin")
    var giftSendTotalCoin: Int = 0,
    @wo4("giftAcceptTotalCoin")
    var giftAcceptTotalCoin: Int = 0,
    @wo4("nearByViewSource")
    var nearByViewSource: NearByViewSource? = null,
) : Parcelable
