package com.teltezo.aircraft.common.data.entity

import android.os.Parcelable
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.QuizResult
import unnamed.EventSource
import unnamed.wo4

/**
 * No-arg constructor: every field has a default, so a new instance is usable before anything is
 * set. Strings, lists and objects start null, numbers 0, flags false.
 */
class UserEntity() : Parcelable, EventSource {

    @wo4("isEmpty")
    var isEmpty: Boolean = false

    // 抖音号
    @wo4("dyAccount")
    var dyAccount: String? = null

    @wo4("instagramAccount")
    var instagramAccount: String? = null

    @wo4("email")
    var email: String? = null

    @wo4("gender")
    var gender: String? = null

    // 是否隐藏职业公司资料
    @wo4("hideCompany")
    var hideCompany: Int = 0

    @wo4("icon")
    var icon: String? = null
        /**
         * Only code in the same module can assign icon; callers outside it can only read it.
         */
        internal set

    @wo4("iconCover")
    var iconCover: String? = null

    @wo4("iconTag")
    var iconTag: Int = 0

    @wo4("iconScore")
    var iconScore: Int = 0

    @wo4("charmScore")
    var charmScore: Int = 0

    @wo4("idCard")
    var idCard: IdCard? = null

    @wo4("incomeCash")
    var incomeCash: Int = 0

    @wo4("incomeGifAlbum")
    var incomeGifAlbum: Int = 0

    @wo4("incomeTotal")
    var incomeTotal: Int = 0

    // 已充值金额
    @wo4("rechargeBalance")
    var rechargeBalance: Int = 0

    @wo4("incomeWait")
    var incomeWait: Int = 0

    // 行业
    @wo4("industry")
    var industry: String? = null

    // 职业
    @wo4("job")
    var job: String? = null

    // 标签
    @wo4("labels")
    var labels: MutableList<String>? = null

    // 常在城市
    @wo4("oftenCities")
    var oftenCities: MutableList<String>? = null

    @wo4("phone")
    var phone: String? = null

    @wo4("phoneValid")
    var phoneValid: Boolean = false

    @wo4("realCert")
    var realCert: Boolean = false

    @wo4("registerStatus")
    var registerStatus: String? = null

    @wo4("registerTime")
    var registerTime: Long = 0

    @wo4("role")
    var role: String? = null

    @wo4("roleChangeTime")
    var roleChangeTime: Long = 0

    @wo4("selfPhoto")
    var selfPhoto: Boolean = false

    @wo4(value = "status", alternate = ["userStatus"])
    var status: String? = null

    // 完善个人详情的状态
    @wo4("introStatus")
    var introStatus: Int = 0

    // 喜欢类型
    @wo4("likedType")
    var likedType: String? = null

    // 不让谁看我
    @wo4("invisibleType")
    var invisibleType: String? = null

    // 是否自己
    @wo4("self")
    var self: Boolean = false

    // 解封求友倒计时剩余时间
    @wo4("frozenLeftTime")
    var frozenLeftTime: Long = 0

    // 城市
    @wo4("city")
    var city: String? = null

    // 距离位置
    @wo4("distance")
    var distance: String? = null

    @wo4("ownerAwardStatus")
    var ownerAwardStatus: Boolean = false

    // 简介
    @wo4("intro")
    var intro: String? = null

    // 情感
    @wo4("emotion")
    var emotion: String? = null

    @wo4("emotionView")
    var emotionView: String? = null

    @wo4("demands")
    var demands: MutableList<String>? = null

    @wo4("demandsView")
    var demandsView: MutableList<String>? = null

    @wo4("favourites")
    var favourites: MutableList<String>? = null

    @wo4("drink")
    var drink: String? = null

    @wo4("drinkView")
    var drinkView: String? = null

    // 信息完善度
    @wo4("profilePercent")
    var profilePercent = 0f

    // 健身
    @wo4("fitness")
    var fitness: String? = null

    @wo4("fitnessView")
    var fitnessView: String? = null

    // 吸烟
    @wo4("smoke")
    var smoke: String? = null

    @wo4("smokeView")
    var smokeView: String? = null

    // 身高
    @wo4("height")
    var height: Int? = null

    // 院校
    @wo4("school")
    var school: String? = null

    @wo4("schoolStatus")
    var schoolStatus = 0

    @wo4("iconPraiseCount")
    var iconPraiseCount = 0

    @wo4("iconPraised")
    var iconPraised = false

    @wo4("iconPerson")
    var iconPerson = false

    // 是否处于无痕认证中
    @wo4("facelessCertIng")
    var facelessCertIng = false

    // 送出多少个礼物
    @wo4("giftSend")
    var giftSend = 0

    // 收来多少个礼物
    @wo4("giftAccept")
    var giftAccept = 0

    @wo4("dynamicPics")
    var dynamicPics: MutableList<String>? = null

    @wo4("dynamicCount")
    var dynamicCount: Long = 0

    @wo4("hideFrom")
    var hideFrom = 0

    @wo4("encounterUserCount")
    var encounterUserCount: Long = 0

    // 领取倒计时
    @wo4("presentExpiredTime")
    var presentExpiredTime: Long = 0

    @wo4("likePresent")
    var likePresent = 0

    // 同航班时间
    @wo4("flightDate")
    var flightDate: String? = null

    // 同航班ID
    @wo4("flightId")
    var flightId: Long = 0

    // 同航班No
    @wo4("flightNO")
    var flightNO: String? = null

    // 自己是否同航班
    @wo4("flightSelfIn")
    var flightSelfIn = false

    @wo4("harassmentLeftTime")
    var harassmentLeftTime: Long = 0

    @wo4("quizResult")
    var quizResult: QuizResult? = null

    @wo4("chatValid")
    var chatValid = false

    @wo4("chatValidType")
    var chatValidType: String? = null

    @wo4("showCoinConsumeLevel")
    var showCoinConsumeLevel = false

    // 消费等级
    @wo4("coinConsumeLevel")
    var coinConsumeLevel: UserLevel? = null

    @wo4("costAwardCoin")
    var costAwardCoin = 0

    // 对方曾经刚送礼物的时间
    @wo4("giftMessageTime")
    var giftMessageTime: Long = 0

    @wo4("sendStarCount")
    var sendStarCount: Long = 0

    @wo4("inviteAwardPermissionCount")
    var inviteAwardPermissionCount = 0

    @wo4("hasInvitedIconCert")
    var hasInvitedIconCert = false

    @wo4("invitePhone")
    var invitePhone: String? = null

    /**
     * Nullable, so an unset inviter stays null instead of 0.
     */
    @wo4("inviteUser")
    var inviteUser: Long? = null

    @wo4("otherCompanyHide")
    var otherCompanyHide = false

    @wo4("selfCompanyHide")
    var selfCompanyHide = false

    // Accepts a numeric id of any type and forwards it to the Long overload
    public override fun setId(id: Any?) {
        // The cast throws on null or on a non-Number argument. toLong drops any fraction, so 3.9
        // becomes 3.
        setId((id as Number).toLong())
    }

    fun setTaskGiftFinish(taskGiftFinish: Boolean) {
        this.taskGiftFinish = taskGiftFinish
    }

    fun setTripArrivalCity(tripArrivalCity: String?) {
        this.tripArrivalCity = tripArrivalCity
    }

    fun setTripArrivalCityLast(tripArrivalCityLast: String?) {
        this.tripArrivalCityLast = tripArrivalCityLast
    }

    fun setTripDynamicId(tripDynamicId: Long) {
        this.tripDynamicId = tripDynamicId
    }

    fun setTripDynamicTime(tripDynamicTime: Long) {
        this.tripDynamicTime = tripDynamicTime
    }

    fun setTripFromCity(tripFromCity: String?) {
        this.tripFromCity = tripFromCity
    }

    fun setTripFromCityLast(tripFromCityLast: String?) {
        this.tripFromCityLast = tripFromCityLast
    }

    fun setTripLevel(tripLevel: Int) {
        this.tripLevel = tripLevel
    }

    fun setTripSetTime(tripSetTime: Long) {
        this.tripSetTime = tripSetTime
    }

    fun setTripTarget(tripTarget: String?) {
        this.tripTarget = tripTarget
    }

    fun setTripValidSec(tripValidSec: Long) {
        this.tripValidSec = tripValidSec
    }

    fun setTripValidTime(tripValidTime: Long) {
        this.tripValidTime = tripValidTime
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through
     * this object.
     */
    fun setUserCertInfos(userCertInfos: MutableList<UserCertInfo>?) {
        this.userCertInfos = userCertInfos
    }

    fun setUsername(username: String?) {
        this.username = username
    }

    fun setVipExpiredSec(vipExpiredSec: Long) {
        this.vipExpiredSec = vipExpiredSec
    }

    fun setVipExpiredTime(vipExpiredTime: Long) {
        this.vipExpiredTime = vipExpiredTime
    }

    /**
     * Null is accepted and stored as is, unlike the Int setters such as setVipPermissionCount.
     */
    fun setVipLevel(vipLevel: Int?) {
        this.vipLevel = vipLevel
    }

    fun setVipPermissionCount(vipPermissionCount: Int) {
        this.vipPermissionCount = vipPermissionCount
    }

    fun setVipProductType(vipProductType: String?) {
        this.vipProductType = vipProductType
    }

    fun setVipValid(vipValid: Boolean) {
        this.vipValid = vipValid
    }

    fun setWalletRecordExist(walletRecordExist: Boolean) {
        this.walletRecordExist = walletRecordExist
    }

    fun setWantGender(wantGender: String?) {
        this.wantGender = wantGender
    }

    /**
     * Both the list and its elements may be null; the reference is kept, so the caller's later
     * changes to the list are visible here.
     */
    fun setWantGifts(wantGifts: MutableList<ProductResponse?>?) {
        this.wantGifts = wantGifts
    }

    fun setWelcomeInfo(welcomeInfo: String?) {
        this.welcomeInfo = welcomeInfo
    }

    fun setWxAccount(wxAccount: String?) {
        this.wxAccount = wxAccount
    }

    /**
     * Null is kept as null rather than turned into 0.
     */
    fun setWxAccountStatus(wxAccountStatus: Int?) {
        this.wxAccountStatus = wxAccountStatus
    }

    fun setWxNewAccount(wxNewAccount: String?) {
        this.wxNewAccount = wxNewAccount
    }

    fun setWxNewAccountFill(wxNewAccountFill: Boolean) {
        this.wxNewAccountFill = wxNewAccountFill
    }

    fun setXhsAccount(xhsAccount: String?) {
        this.xhsAccount = xhsAccount
    }

    fun setXtAccount(xtAccount: String?) {
        this.xtAccount = xtAccount
    }

    fun setZfbAccount(zfbAccount: String?) {
        this.zfbAccount = zfbAccount
    }

    fun setZfbRealName(zfbRealName: String?) {
        this.zfbRealName = zfbRealName
    }

    fun setZodiac(zodiac: String?) {
        this.zodiac = zodiac
    }

    fun setZodiacEn(zodiacEn: String?) {
        this.zodiacEn = zodiacEn
    }

    fun setSumGiftFee(sumGiftFee: Int) {
        this.sumGiftFee = sumGiftFee
    }

    fun setSumSendGiftFee(sumSendGiftFee: Int) {
        this.sumSendGiftFee = sumSendGiftFee
    }

    fun setSysFunUnlockPermissionCount(sysFunUnlockPermissionCount: Int) {
        this.sysFunUnlockPermissionCount = sysFunUnlockPermissionCount
    }
}
