package com.teltezo.aircraft.common.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.QuizResult
import unnamed.EventSource

data class UserEntity(
    @SerializedName(value = "id", alternate = ["userId"])
    private var id: Long = 0L,
    @SerializedName("participantId")
    val participantId: String? = null,
    @SerializedName("anonymous")
    val anonymous: Boolean = false,
    @SerializedName("profileEnabled")
    val profileEnabled: Boolean = false,
    @SerializedName("allowAnonymousChat")
    val allowAnonymousChat: Boolean = false,
    @SerializedName("avatarMode")
    val avatarMode: String? = null,
    @SerializedName("directBallReceiving")
    val directBallReceiving: Boolean = false,
    @SerializedName("cardDataEntry")
    val cardDataEntry: Boolean? = null,
    @SerializedName("urgeUpdateUrged")
    val urgeUpdateUrged: Boolean? = null,
    @SerializedName("urgeUpdateCooldownEndTime")
    val urgeUpdateCooldownEndTime: Long? = null,

    // 是否为空
    @SerializedName("isEmpty")
    var isEmpty: Boolean = false,

    // 年龄
    @SerializedName("age")
    var age: Int = 0,

    @SerializedName("accountId")
    var accountId: String? = null,

    @SerializedName("accountSetTime")
    var accountSetTime: Long = 0,

    // 航空公司
    @SerializedName("airCompany")
    var airCompany: String? = null,

    @SerializedName("airCompanyNoPre")
    var airCompanyNoPre: String? = null,

    // 工作职位
    @SerializedName("airJob")
    var airJob: String? = null,

    // 相册
    @SerializedName("albums")
    var albums: MutableList<Album> = mutableListOf(),

    // 常驻城市
    @SerializedName("baseCity")
    var baseCity: String? = null,

    // 生日
    @SerializedName("birthday")
    var birthday: String? = null,

    // 证书
    @SerializedName("certs")
    var certs: MutableList<String>? = null,

    // 抖音号
    @SerializedName("dyAccount")
    var dyAccount: String? = null,

    // 小红书号
    @SerializedName("xhsAccount")
    var xhsAccount: String? = null,

    // ins
    @SerializedName("instagramAccount")
    var instagramAccount: String? = null,

    // 邮箱
    @SerializedName("email")
    var email: String? = null,

    // 性别
    @SerializedName("gender")
    var gender: String? = null,

    // VIP是否有效
    @SerializedName("vipValid")
    var vipValid: Boolean = false,

    // 是否向别人隐藏公司
    @SerializedName("hideCompany")
    var hideCompany: Int = 0,

    // 头像照片
    @SerializedName("icon")
    var icon: String? = null,

    // 头像封面
    @SerializedName("iconCover")
    var iconCover: String? = null,

    // 头像照片标签
    @SerializedName("iconTag")
    var iconTag: Int = 0,

    // 头像照片评分
    @SerializedName("iconScore")
    var iconScore: Int = 0,

    // 魅力值
    @SerializedName("charmScore")
    var charmScore: Int = 0,

    // 身份证
    @SerializedName("idCard")
    var idCard: IdCard? = null,

    // 钱包余额
    @SerializedName("incomeCash")
    var incomeCash: Int = 0,

    // 相册钱包余额
    @SerializedName("incomeGifAlbum")
    var incomeGifAlbum: Int = 0,

    // 总余额
    @SerializedName("incomeTotal")
    var incomeTotal: Int = 0,

    // 充值余额
    @SerializedName("rechargeBalance")
    var rechargeBalance: Int = 0,

    @SerializedName("incomeWait")
    var incomeWait: Int = 0,

    // 工作行业
    @SerializedName("industry")
    var industry: String? = null,

    @SerializedName("job")
    var job: String? = null,

    // 标签
    @SerializedName("labels")
    var labels: MutableList<String>? = null,

    // 常去城市
    @SerializedName("oftenCities")
    var oftenCities: MutableList<String>? = null,

    // 手机号
    @SerializedName("phone")
    var phone: String? = null,

    // 手机号是否有效
    @SerializedName("phoneValid")
    var phoneValid: Boolean = false,

    // 真实认证身份信息
    @SerializedName("realCert")
    var realCert: Boolean = false,

    // 注册状态
    @SerializedName("registerStatus")
    var registerStatus: String? = null,

    // 注册时间
    @SerializedName("registerTime")
    var registerTime: Long = 0,

    // 活跃时间
    @SerializedName("activeTime")
    var activeTime: Long = 0,

    // 角色
    @SerializedName("role")
    var role: String? = null,

    // 角色改变时间
    @SerializedName("roleChangeTime")
    var roleChangeTime: Long = 0,

    // 是否有自拍照
    @SerializedName("selfPhoto")
    var selfPhoto: Boolean = false,

    // 用户状态
    @SerializedName(value = "status", alternate = ["userStatus"])
    var status: String? = null,

    // 介绍状态
    @SerializedName("introStatus")
    var introStatus: Int = 0,

    // 旅行到达城市
    @SerializedName("tripArrivalCity")
    var tripArrivalCity: String? = null,

    // 出发城市
    @SerializedName("tripFromCity")
    var tripFromCity: String? = null,

    // 旅行目标
    @SerializedName("tripTarget")
    var tripTarget: String? = null,

    @SerializedName("tripDynamicId")
    var tripDynamicId: Long = 0,

    @SerializedName("tripDynamicTime")
    var tripDynamicTime: Long = 0,

    // 旅行计划时间
    @SerializedName("tripSetTime")
    var tripSetTime: Long = 0,

    @SerializedName("tripArrivalCityLast")
    var tripArrivalCityLast: String? = null,

    @SerializedName("tripFromCityLast")
    var tripFromCityLast: String? = null,

    // 旅行计划倒计时
    @SerializedName("tripValidSec")
    var tripValidSec: Long = 0,

    // 用户证书信息
    @SerializedName("userCertInfos")
    var userCertInfos: List<UserCertInfo>? = null,

    // 用户名
    @SerializedName("username")
    var username: String? = null,

    // 是否设置了钱包账户
    @SerializedName("walletRecordExist")
    var walletRecordExist: Boolean = false,

    // 微信号
    @SerializedName("wxAccount")
    var wxAccount: String? = null,

    @SerializedName("xtAccount")
    var xtAccount: String? = null,

    @SerializedName("wxNewAccount")
    var wxNewAccount: String? = null,

    @SerializedName("wxNewAccountFill")
    var wxNewAccountFill: Boolean = false,

    // 微信号审核状态
    @SerializedName("wxAccountStatus")
    var wxAccountStatus: Int? = null,

    // 支付宝账号
    @SerializedName("zfbAccount")
    var zfbAccount: String? = null,

    // 支付宝姓名
    @SerializedName("zfbRealName")
    var zfbRealName: String? = null,

    // 星座
    @SerializedName("zodiac")
    var zodiac: String? = null,

    // 星座英文
    @SerializedName("zodiacEn")
    var zodiacEn: String? = null,

    // 喜欢的状态
    @SerializedName("likedType")
    var likedType: String? = null,

    @SerializedName("beBlacked")
    var beBlacked: Boolean = false,

    @SerializedName("blacked")
    var blacked: Boolean = false,

    // 可见状态
    @SerializedName("invisibleType")
    var invisibleType: String? = null,

    // 是否本人
    @SerializedName("self")
    var self: Boolean = false,

    // 解冻时间
    @SerializedName("frozenLeftTime")
    var frozenLeftTime: Long = 0,

    // 城市
    @SerializedName("city")
    var city: String? = null,

    // 距离
    @SerializedName("distance")
    var distance: String? = null,

    @SerializedName("ownerAwardStatus")
    var ownerAwardStatus: Boolean = false,

    // 个人简介
    @SerializedName("intro")
    var intro: String? = null,

    // 情感状态
    @SerializedName("emotion")
    var emotion: String? = null,

    // 情感状态文案
    @SerializedName("emotionView")
    var emotionView: String? = null,

    @SerializedName("demands")
    var demands: List<String>? = null,

    @SerializedName("demandsView")
    var demandsView: List<String>? = null,

    @SerializedName("welcomeInfo")
    var welcomeInfo: String? = null,

    @SerializedName("favourites")
    var favourites: List<String>? = null,

    @SerializedName("drink")
    var drink: String? = null,

    @SerializedName("drinkView")
    var drinkView: String? = null,

    @SerializedName("profilePercent")
    var profilePercent: Float = 0f,

    @SerializedName("fitness")
    var fitness: String? = null,

    @SerializedName("fitnessView")
    var fitnessView: String? = null,

    @SerializedName("smoke")
    var smoke: String? = null,

    @SerializedName("smokeView")
    var smokeView: String? = null,

    @SerializedName("height")
    var height: Int? = null,

    @SerializedName("school")
    var school: String? = null,

    // 学校信息状态
    @SerializedName("schoolStatus")
    var schoolStatus: Int = 0,

    // 礼物价值
    @SerializedName("sumGiftFee")
    var sumGiftFee: Int = 0,

    // 送出礼物价值
    @SerializedName("sumSendGiftFee")
    var sumSendGiftFee: Int = 0,

    // 被认可数
    @SerializedName("iconPraiseCount")
    var iconPraiseCount: Int = 0,

    // 是否被认可
    @SerializedName("iconPraised")
    var iconPraised: Boolean = false,

    // 是否是被认可人
    @SerializedName("iconPerson")
    var iconPerson: Boolean = false,

    @SerializedName("facelessCertIng")
    var facelessCertIng: Boolean = false,

    // 赠送礼物数
    @SerializedName("giftSend")
    var giftSend: Int = 0,

    // 收到礼物数
    @SerializedName("giftAccept")
    var giftAccept: Int = 0,

    // 心情图片
    @SerializedName("dynamicPics")
    var dynamicPics: MutableList<String>? = null,

    // 动态数量
    @SerializedName("dynamicCount")
    var dynamicCount: Long = 0L,

    @SerializedName("tripLevel")
    var tripLevel: Int = 0,

    // 标签
    @SerializedName("tags")
    val tags: List<String>? = null,

    // 高级用户标识
    @SerializedName("highCerts")
    val highCerts: List<String>? = null,

    // 发起聊天的条件
    @SerializedName("createChatRequires")
    val createChatRequires: String? = null,

    // 发起聊天的条件文案
    @SerializedName("createChatCondition")
    val createChatCondition: String? = null,

    @SerializedName("dateGiftSender")
    val dateGiftSender: Long = 0L,

    // 已认证/审核中高级用户
    @SerializedName("hasAuditHighCert")
    val hasAuditHighCert: Boolean = false,

    @SerializedName("hideFrom")
    var hideFrom: Int = 0,

    @SerializedName("vipExpiredSec")
    var vipExpiredSec: Long = 0,

    @SerializedName("vipLevel")
    var vipLevel: Int? = null,

    @SerializedName("vipExpiredTime")
    var vipExpiredTime: Long = 0,

    @SerializedName("vipProductType")
    var vipProductType: String? = null,

    @SerializedName("encounterUserCount")
    var encounterUserCount: Long = 0L,

    @SerializedName("presentExpiredTime")
    var presentExpiredTime: Long = 0L,

    @SerializedName("likePresent")
    var likePresent: Int = 0,

    // 航班时间
    @SerializedName("flightDate")
    var flightDate: String? = null,

    // 航班id
    @SerializedName("flightId")
    var flightId: Long = 0,

    // 区域码
    @SerializedName("areaCode")
    var areaCode: Int = 0,

    // 航班编号
    @SerializedName("flightNO")
    var flightNO: String? = null,

    // 航班是否自录入
    @SerializedName("flightSelfIn")
    var flightSelfIn: Boolean = false,

    // 被骚扰倒计时
    @SerializedName("harassmentLeftTime")
    var harassmentLeftTime: Long = 0L,

    @SerializedName("quizResult")
    var quizResult: QuizResult? = null,

    // 可以一般聊天
    @SerializedName("chatValid")
    var chatValid: Boolean = false,

    // 不能一般聊天的原因
    @SerializedName("chatValidType")
    var chatValidType: String? = null,

    // 任务已完成
    @SerializedName("taskGiftFinish")
    var taskGiftFinish: Boolean = false,

    // 相册可见性权限
    @SerializedName("albumPermission")
    var albumPermission: String? = null,

    // 相册已解锁
    @SerializedName("albumUnlocked")
    var albumUnlocked: Boolean = false,

    @SerializedName("showCoinConsumeLevel")
    var showCoinConsumeLevel: Boolean = false,

    @SerializedName("coinConsumeLevel")
    var coinConsumeLevel: UserLevel? = null,

    // 短信验证次数
    @SerializedName("smsValidCount")
    private val smsValidCount: Int = 0,

    // 短信验证失败次数
    @SerializedName("smsValidFailCount")
    private val smsValidFailCount: Int = 0,

    @SerializedName("smsWarnOpen")
    private val smsWarnOpen: Boolean = false,

    @SerializedName("pubRealDynamic")
    private val pubRealDynamic: Boolean = false,

    // 隐身
    @SerializedName("stageHide")
    private val stageHide: Boolean = false,

    @SerializedName("chtWink")
    private val chtWink: Boolean = false,

    // 位置展现类型
    @SerializedName("showLocationType")
    private val showLocationType: Int = 0,

    // 是否开启位置信息权限
    @SerializedName("openLocationPermission")
    private val openLocationPermission: Boolean = false,

    @SerializedName("costAwardCoin")
    var costAwardCoin: Int = 0,

    @SerializedName("giftMessageTime")
    var giftMessageTime: Long = 0,

    @SerializedName("sendStarCount")
    var sendStarCount: Long = 0L,

    @SerializedName("wantGifts")
    var wantGifts: MutableList<ProductResponse>? = null,

    @SerializedName("inviteAwardPermissionCount")
    var inviteAwardPermissionCount: Int = 0,

    @SerializedName("sysFunUnlockPermissionCount")
    var sysFunUnlockPermissionCount: Int = 0,
    @SerializedName("hasInvitedIconCert")
    var hasInvitedIconCert: Boolean = false,

    @SerializedName("vipPermissionCount")
    var vipPermissionCount: Int = 0,

    @SerializedName("accountInfoOpen")
    var accountInfoOpen: Boolean = false,

    @SerializedName("accountSearchOpen")
    var accountSearchOpen: Boolean = false,

    @SerializedName("invitePhone")
    var invitePhone: String? = null,

    @SerializedName("inviteUser")
    var inviteUser: Long? = null,

    @SerializedName("wantGender")
    var wantGender: String? = null,

    @SerializedName("otherCompanyHide")
    var otherCompanyHide: Boolean = false,

    @SerializedName("selfCompanyHide")
    var selfCompanyHide: Boolean = false,

    @SerializedName("tripValidTime")
    var tripValidTime: Long = 0L
): Parcelable, EventSource {

    // The two ids below are negative, so they never collide with the id 0 used by Empty. They are
    // used to build local placeholder users. ID_CUSTOM_TEMP_CURRENT is 0 - 1000 = -1000.
    companion object {
        // 为客服临时设置的id
        const val ID_CUSTOM_TEMP_CURRENT = 0L - 1_000L
        /**
         * 0 - 2000 = -2000. It differs from ID_CUSTOM_TEMP_CURRENT, so the two placeholders stay
         * distinguishable by id alone.
         */
        const val ID_DEVICE_USER = 0L - 2_000L

        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<UserEntity> {
            // Delegates to the constructor that takes a Parcel. That constructor must read values
            // in exactly the order and types they were written to the parcel, or every later field
            // is shifted or misread.
            override fun createFromParcel(parcel: android.os.Parcel) = UserEntity(parcel)

            // Returns an array of the requested size holding only nulls; the caller fills the
            // entries.
            override fun newArray(size: Int) = arrayOfNulls<UserEntity>(size)
        }

        /**
         * Shared placeholder meaning "no user". Callers can check isEmpty instead of null. It is a
         * single instance with var fields, so any assignment to it is seen by every holder of
         * Empty. Data class equality means any UserEntity with all default values and isEmpty true
         * also equals Empty.
         */
        @JvmField
        val Empty = UserEntity(
            id = 0L,
            isEmpty = true
        )

        /**
         * Customer-service placeholder with id -1000. Unlike Empty, isEmpty stays false, so checks
         * on isEmpty treat it as a real user. Like Empty it is one shared mutable instance.
         */
        @JvmField
        val ForCustomerTemp = UserEntity(id = ID_CUSTOM_TEMP_CURRENT)

        /**
         * 设备本机用户
         */
        @JvmField
        val ForDeviceUserTemp = UserEntity(id = ID_DEVICE_USER)
    }
}
