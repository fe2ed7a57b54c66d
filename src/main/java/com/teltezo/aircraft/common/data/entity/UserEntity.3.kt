package com.teltezo.aircraft.common.data.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.JsonName

/**
 * Parcelize generates writeToParcel and CREATOR from every primary-constructor property, so the
 * ParcelCreator lint warning is suppressed rather than a CREATOR being written by hand. For the
 * generated code to build, Album, IdCard and UserCertInfo must each be types that Parcelize can
 * write. Because this is a data class, equals, hashCode and copy also cover every constructor
 * property, including the mutable ones. Changing any var after an instance is placed in a HashSet
 * or used as a HashMap key changes its hash, and the entry can no longer be found. urgeUpdateUrged
 * and urgeUpdateCooldownEndTime are the only parameters without defaults, so every direct
 * constructor call must pass them, even as null.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class UserEntity(
    // 用户ID
    @JsonName(value = "id", alternate = ["userId"])
    private var id: Long = 0,
    // 陪Ta专用ID
    @JsonName("participantId")
    private val participantId: String? = null,
    // 匿名
    @JsonName("anonymous")
    private val anonymous: Boolean = false,
    // 主页是否开放  false 不开放 true 开放
    @JsonName("profileEnabled")
    private val profileEnabled: Boolean = false,
    // 允许匿名聊天
    @JsonName("allowAnonymousChat")
    private val allowAnonymousChat: Boolean = false,
    @JsonName("avatarMode")
    private val avatarMode: String? = null,
    // 能否给用户送球
    @JsonName("directBallReceiving")
    private val directBallReceiving: Boolean = false,
    // 主动录入卡密
    @JsonName("cardDataEntry")
    private val cardDataEntry: Boolean? = null,
    // 催更按钮状态 true 红点  false 无红点
    @JsonName("urgeUpdateUrged")
    private val urgeUpdateUrged: Boolean?,
    // 催更按钮冷却结束时间
    @JsonName("urgeUpdateCooldownEndTime")
    private val urgeUpdateCooldownEndTime: Long?,
    @JsonName("isEmpty")
    private var isEmpty: Boolean = false,
    @JsonName("age")
    private var age: Int = 0,
    @JsonName("accountId")
    private var accountId: String? = null,
    @JsonName("accountSetTime")
    private var accountSetTime: Long = 0,
    @JsonName("airCompany")
    private var airCompany: String? = null,
    @JsonName("airCompanyNoPre")
    private var airCompanyNoPre: String? = null,
    @JsonName("airJob")
    private var airJob: String? = null,
    @JsonName("albums")
    private var albums: MutableList<Album>? = null,
    @JsonName("baseCity")
    private var baseCity: String? = null,
    @JsonName("birthday")
    private var birthday: String? = null,
    @JsonName("certs")
    private var certs: MutableList<String>? = null,
    @JsonName("dyAccount")
    private var dyAccount: String? = null,
    @JsonName("xhsAccount")
    private var xhsAccount: String? = null,
    @JsonName("instagramAccount")
    private var instagramAccount: String? = null,
    @JsonName("email")
    private var email: String? = null,
    @JsonName("gender")
    private var gender: String? = null,
    @JsonName("vipValid")
    private var vipValid: Boolean = false,
    @JsonName("hideCompany")
    private var hideCompany: Int = 0,
    @JsonName("icon")
    private var icon: String? = null,
    @JsonName("iconCover")
    private var iconCover: String? = null,
    @JsonName("iconTag")
    private var iconTag: Int = 1,
    @JsonName("iconScore")
    private var iconScore: Int = 0,
    @JsonName(value = "charmScore")
    private var charmScore: Int = 0,
    @JsonName("idCard")
    private var idCard: IdCard? = null,
    @JsonName("incomeCash")
    private var incomeCash: Int = 0,
    @JsonName("incomeGifAlbum")
    private var incomeGifAlbum: Int = 0,
    @JsonName("incomeTotal")
    private var incomeTotal: Int = 0,
    @JsonName("rechargeBalance")
    private var rechargeBalance: Int = 0,
    @JsonName("incomeWait")
    private var incomeWait: Int = 0,
    @JsonName("industry")
    private var industry: String? = null,
    @JsonName("job")
    private var job: String? = null,
    @JsonName("labels")
    private var labels: MutableList<String>? = null,
    @JsonName("oftenCities")
    private var oftenCities: MutableList<String>? = null,
    @JsonName("phone")
    private var phone: String? = null,
    @JsonName("phoneValid")
    private var phoneValid: Boolean = false,
    @JsonName("realCert")
    private var realCert: Boolean = false,
    @JsonName("registerStatus")
    private var registerStatus: String? = null,
    @JsonName("registerTime")
    private var registerTime: Long = 0,
    /** 最后一次登录时间 */
    @JsonName("activeTime")
    private var activeTime: Long = 0,
    @JsonName("role")
    private var role: String? = null,
    // 角色变化时间
    @JsonName("roleChangeTime")
    private var roleChangeTime: Long = 0,
    @JsonName("selfPhoto")
    private var selfPhoto: Boolean = false,
    @JsonName(value = "status", alternate = ["userStatus"])
    private var status: String? = null,
    @JsonName("introStatus")
    private var introStatus: Int = 0,
    // 到达城市
    @JsonName("tripArrivalCity")
    private var tripArrivalCity: String? = null,
    // 出发城市
    @JsonName(value = "tripFromCity")
    private var tripFromCity: String? = null,
    // 出差目标
    @JsonName("tripTarget")
    private var tripTarget: String? = null,
    // 出差动态发帖id
    @JsonName("tripDynamicId")
    private var tripDynamicId: Long = 0,
    // 出差动态时间
    @JsonName("tripDynamicTime")
    private var tripDynamicTime: Long = 0,
    @JsonName("tripSetTime")
    private var tripSetTime: Long = 0,
    // 上次到达城市
    @JsonName("tripArrivalCityLast")
    private var tripArrivalCityLast: String? = null,
    // 上次出发城市
    @JsonName("tripFromCityLast")
    private var tripFromCityLast: String? = null,
    // 出差有效时长，秒数
    @JsonName("tripValidSec")
    private var tripValidSec: Long = 0,
    @JsonName("userCertInfos")
    private var userCertInfos: MutableList<UserCertInfo>? = null,
    @JsonName("username")
    private var username: String? = null,
    @JsonName("walletRecordExist")
    private var walletRecordExist: Boolean = false,
    // 老微信号
    @JsonName(value = "wxAccount")
    private var wxAccount: String? = null,
    /** 小吐号 */
    @JsonName("xtAccount")
    private var xtAccount: String? = null,
    @JsonName("wxNewAccount")
    private var wxNewAccount: String? = null,
    @JsonName("wxNewAccountFill")
    private var wxNewAccountFill: Boolean = false,
    @JsonName("wxAccountStatus")
    private var wxAccountStatus: Int? = null,
    @JsonName("zfbAccount")
    private var zfbAccount: String? = null,
    @JsonName("zfbRealName")
    private var zfbRealName: String? = null,
    @JsonName("zodiac")
    private var zodiac: String? = null,
    @JsonName("zodiacEn")
    private var zodiacEn: String? = null,
    @JsonName(value = "likedType")
    private var likedType: String? = null,
    @JsonName("beBlacked") // 是否被拉黑
    private var beBlacked: Boolean = false,
    @JsonName("blacked") // 是否拉黑
    private var blacked: Boolean = false,
    @JsonName("invisibleType")
    private var invisibleType: String? = null,
    @JsonName("self")
    private var self: Boolean = false,
    @JsonName("frozenLeftTime")
    private var frozenLeftTime: Long = 0,
    @JsonName("city")
    private var city: String? = null,
    @JsonName("distance")
    private var distance: String? = null

) : Parcelable, EventSource
