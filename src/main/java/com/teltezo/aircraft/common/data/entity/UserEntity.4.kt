package com.teltezo.aircraft.common.data.entity

import android.os.Parcelable
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.QuizResult
import kotlinx.parcelize.Parcelize
import unnamed.ql2
import unnamed.wo4

/**
 * Every property here is a constructor parameter, so the generated data class members cover all of
 * them: equals, hashCode, copy and toString.
 */
@Parcelize
data class UserEntity constructor(
        @wo4(value = "id", alternate = ["userId"])
        var id: Long,
        val participantId: String?,
        val anonymous: Boolean,
        val profileEnabled: Boolean,
        val allowAnonymousChat: Boolean,
        val avatarMode: String?,
        val directBallReceiving: Boolean,
        val cardDataEntry: Boolean?,
        val urgeUpdateUrged: Boolean?,
        @wo4("urgeUpdateCooldownEndTime")
        val urgeUpdateCooldownEndTime: Long?,
        @wo4("isEmpty")
        var isEmpty: Boolean,
        @wo4("age")
        var age: Int,
        @wo4("accountId")
        var accountId: String?,
        @wo4("accountSetTime")
        var accountSetTime: Long,
        @wo4("airCompany")
        var airCompany: String?,
        @wo4("airCompanyNoPre")
        var airCompanyNoPre: String?,
        @wo4("airJob")
        var airJob: String?,
        var albums: List<Album>?,
        var baseCity: String?,
        var birthday: String?,
        var certs: List<String>?,
        var dyAccount: String?,
        var xhsAccount: String?,
        var instagramAccount: String?,
        @wo4("email")
        var email: String?,
        var gender: String?,
        var vipValid: Boolean,
        var hideCompany: Int,
        internal var icon: String?,
        var iconCover: String?,
        var iconTag: Int,
        var iconScore: Int,
        var charmScore: Int,
        var idCard: IdCard?,
        var incomeCash: Int,
        var incomeGifAlbum: Int,
        var incomeTotal: Int,
        var rechargeBalance: Int,
        var incomeWait: Int,
        var industry: String?,
        var job: String?,
        var labels: List<String>?,
        var oftenCities: List<String>?,
        var phone: String?,
        var phoneValid: Boolean,
        var realCert: Boolean,
        var registerStatus: String?,
        var registerTime: Long,
        var activeTime: Long,
        var role: String?,
        var roleChangeTime: Long,
        var selfPhoto: Boolean,
        var status: String?,
        var introStatus: Int,
        var tripArrivalCity: String?,
        var tripFromCity: String?,
        var tripTarget: String?,
        var tripDynamicId: Long,
        var tripDynamicTime: Long,
        var tripSetTime: Long,
        var tripArrivalCityLast: String?,
        var tripFromCityLast: String?,
        var tripValidSec: Long,
        var userCertInfos: List<UserCertInfo>?,
        var username: String?,
        var walletRecordExist: Boolean,
        var wxAccount: String?,
        var xtAccount: String?,
        var wxNewAccount: String?,
        var wxNewAccountFill: Boolean,
        var wxAccountStatus: Int?,
        var zfbAccount: String?,
        var zfbRealName: String?,
        var zodiac: String?,
        var zodiacEn: String?,
        var likedType: String?,
        var beBlacked: Boolean,
        var blacked: Boolean,
        var invisibleType: String?,
        var self: Boolean,
        var frozenLeftTime: Long,
        var city: String?,
        var distance: String?,
        var ownerAwardStatus: Boolean,
        var intro: String?,
        var emotion: String?,
        var emotionView: String?,
        var demands: List<String>?,
        var demandsView: List<String>?,
        var welcomeInfo: String?,
        var favourites: List<String>?,
        var drink: String?,
        var drinkView: String?,
        var profilePercent: Float,
        var fitness: String?,
        var fitnessView: String?,
        var smoke: String?,
        var smokeView: String?,
        var height: Int?,
        @wo4("school")
        var school: String?,
        @wo4("schoolStatus")
        var schoolStatus: Int,
        @wo4("sumGiftFee")
        var sumGiftFee: Int,
        @wo4("sumSendGiftFee")
        var sumSendGiftFee: Int,
        @wo4("iconPraiseCount")
        var iconPraiseCount: Int,
        @wo4("iconPraised")
        var iconPraised: Boolean,
        @wo4("iconPerson")
        var iconPerson: Boolean,
        @wo4("facelessCertIng")
        var facelessCertIng: Boolean,
        @wo4("giftSend")
        var giftSend: Int,
        @wo4("giftAccept")
        var giftAccept: Int,
        @wo4("dynamicPics")
        var dynamicPics: List<String>?,
        @wo4("dynamicCount")
        var dynamicCount: Long,
        @wo4("tripLevel")
        var tripLevel: Int,
        @wo4("tags")
        val tags: List<String>?,
        @wo4("highCerts")
        val highCerts: List<String>?,
        @wo4("createChatRequires")
        val createChatRequires: String?,
        @wo4("createChatCondition")
        val createChatCondition: String?,
        @wo4("dateGiftSender")
        val dateGiftSender: Long,
        @wo4("hasAuditHighCert")
        val hasAuditHighCert: Boolean,
        @wo4("hideFrom")
        var hideFrom: Int,
        @wo4("vipExpiredSec")
        var vipExpiredSec: Long,
        @wo4("vipLevel")
        var vipLevel: Int?,
        @wo4("vipExpiredTime")
        var vipExpiredTime: Long,
        @wo4("vipProductType")
        var vipProductType: String?,
        @wo4("encounterUserCount")
        var encounterUserCount: Long,
        @wo4("presentExpiredTime")
        var presentExpiredTime: Long,
        @wo4("likePresent")
        var likePresent: Int,
        @wo4("flightDate")
        var flightDate: String?,
        @wo4("flightId")
        var flightId: Long,
        @wo4("areaCode")
        var areaCode: Int,
        @wo4("flightNO")
        var flightNO: String?,
        @wo4("flightSelfIn")
        var flightSelfIn: Boolean,
        @wo4("harassmentLeftTime")
        var harassmentLeftTime: Long,
        @wo4("quizResult")
        var quizResult: QuizResult?,
        @wo4("chatValid")
        var chatValid: Boolean,
        @wo4("chatValidType")
        var chatValidType: String?,
        @wo4("taskGiftFinish")
        var taskGiftFinish: Boolean,
        @wo4("albumPermission")
        var albumPermission: String?,
        @wo4("albumUnlocked")
        var albumUnlocked: Boolean,
        @wo4("showCoinConsumeLevel")
        var showCoinConsumeLevel: Boolean,
        @wo4("coinConsumeLevel")
        var coinConsumeLevel: UserLevel?,
        @wo4("smsValidCount")
        val smsValidCount: Int,
        @wo4("smsValidFailCount")
        val smsValidFailCount: Int,
        @wo4("smsWarnOpen")
        val smsWarnOpen: Boolean,
        @wo4("pubRealDynamic")
        val pubRealDynamic: Boolean,
        @wo4("stageHide")
        val stageHide: Boolean,
        @wo4("chtWink")
        val chtWink: Boolean,
        @wo4("showLocationType")
        val showLocationType: Int,
        @wo4("openLocationPermission")
        val openLocationPermission: Boolean,
        @wo4("costAwardCoin")
        var costAwardCoin: Int,
        @wo4("giftMessageTime")
        var giftMessageTime: Long,
        @wo4("sendStarCount")
        var sendStarCount: Long,
        @wo4("wantGifts")
        var wantGifts: List<ProductResponse>?,
        @wo4("inviteAwardPermissionCount")
        var inviteAwardPermissionCount: Int,
        @wo4("sysFunUnlockPermissionCount")
        var sysFunUnlockPermissionCount: Int,
        @wo4("hasInvitedIconCert")
        var hasInvitedIconCert: Boolean,
        @wo4("vipPermissionCount")
        var vipPermissionCount: Int,
        @wo4("accountInfoOpen")
        var accountInfoOpen: Boolean,
        @wo4("accountSearchOpen")
        var accountSearchOpen: Boolean,
        @wo4("invitePhone")
        var invitePhone: String?,
        @wo4("inviteUser")
        var inviteUser: Long?,
        @wo4("wantGender")
        var wantGender: String?,
        @wo4("otherCompanyHide")
        var otherCompanyHide: Boolean,
        @wo4("selfCompanyHide")
        var selfCompanyHide: Boolean,
        @wo4("tripValidTime")
        var tripValidTime: Long

) : Parcelable, ql2
