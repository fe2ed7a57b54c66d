/*
 * Holds a user's profile as Gson fills it from JSON under the @SerializedName keys, and carries it
 * between Android components as a Parcelable, together with nested album, identity-card,
 * certification and room types. writeToParcel writes the primary-constructor properties in a fixed
 * order, then commonLabels, profileEvaluate and nobility. The parcel constructor and CREATOR must
 * read them back in exactly that order, with a 0/1 presence int ahead of nullable objects, lists
 * and boxed numbers. Album writes a whole UserEntity inside its own parcel, so the user's trailing
 * fields must be read before the album's unlock fields. equals, hashCode and toString are written
 * out by hand over the constructor properties, and computed getters derive display values such as
 * certification icons, an active trip and an album's cover or image address.
 */
package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.QuizResult
import com.teltezo.aircraft.common.manager.ConfigManager
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import unnamed.EventSource
import unnamed.MiscUtils
import unnamed.ParcelHelper

/**
 * Every primary-constructor parameter has a default, so Kotlin also emits a parameterless JVM
 * constructor; Gson can use it, and any key missing from the JSON keeps its default. The alternate
 * names let id also be filled from "userId" and status from "userStatus", while serializing always
 * uses the first name. Because equals, hashCode and toString are declared explicitly below, the
 * data-class versions of those three are not generated, but copy and the componentN functions
 * still are. id overrides a member of EventSource<Long>.
 */
data class UserEntity(
    @SerializedName(value = "id", alternate = ["userId"])
    override var id: Long = 0L,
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
    var tags: List<String>? = null,

    // 高级用户标识
    @SerializedName("highCerts")
    var highCerts: List<String>? = null,

    // 发起聊天的条件
    @SerializedName("createChatRequires")
    var createChatRequires: String? = null,

    // 发起聊天的条件文案
    @SerializedName("createChatCondition")
    var createChatCondition: String? = null,

    @SerializedName("dateGiftSender")
    var dateGiftSender: Long = 0L,

    // 已认证/审核中高级用户
    @SerializedName("hasAuditHighCert")
    var hasAuditHighCert: Boolean = false,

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
    var smsValidCount: Int = 0,

    // 短信验证失败次数
    @SerializedName("smsValidFailCount")
    var smsValidFailCount: Int = 0,

    @SerializedName("smsWarnOpen")
    var smsWarnOpen: Boolean = false,

    @SerializedName("pubRealDynamic")
    var pubRealDynamic: Boolean = false,

    // 隐身
    @SerializedName("stageHide")
    var stageHide: Boolean = false,

    @SerializedName("chtWink")
    private var chtWink: Boolean = false,

    // 位置展现类型
    @SerializedName("showLocationType")
    var showLocationType: Int = 0,

    // 是否开启位置信息权限
    @SerializedName("openLocationPermission")
    var openLocationPermission: Boolean = false,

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
): Parcelable, EventSource<Long> {

    // Holds the two reserved negative ids, the Parcelable CREATOR and three shared placeholder
    // users that are built from those ids.
    companion object {
        // 为客服临时设置的id
        const val ID_CUSTOM_TEMP_CURRENT = 0L - 1_000L
        /**
         * Both reserved ids are negative: -1000 for the customer placeholder and -2000 for the
         * device user. The id > 0 test in isUnfinishRegister is therefore false for both, and
         * inviteCode turns them into "-1000" and "-2000".
         */
        const val ID_DEVICE_USER = 0L - 2_000L

        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<UserEntity> {
            // UserEntityCreator reads the fields in the order writeToParcel writes them.
            // It stops at tripValidTime; the three private fields written after it are read here.
            override fun createFromParcel(parcel: android.os.Parcel) = (UserEntityCreator().createFromParcel(parcel) as UserEntity).apply { readTrailingFields(parcel) }

            // Gives a typed array of the requested size with every slot null, as
            // Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<UserEntity>(size)
        }

        /**
         * A single shared instance with id 0 and isEmpty set. It is also the default user of every
         * Album, so a change to one of its var fields is seen by every holder. The isEmpty flag is
         * the only property that sets it apart from a plain UserEntity(), because both have id 0.
         */
        @JvmField
        val Empty = UserEntity(
            id = 0L,
            isEmpty = true
        )

        /**
         * A shared placeholder whose only non-default value is id -1000. All references point at
         * the same object.
         */
        @JvmField
        val ForCustomerTemp = UserEntity(id = ID_CUSTOM_TEMP_CURRENT)

        /**
         * 设备本机用户
         */
        @JvmField
        val ForDeviceUserTemp = UserEntity(id = ID_DEVICE_USER)
    }

    // Reads the first ten primary-constructor values from the parcel. Kotlin evaluates the
    // arguments left to right, so reordering them changes which bytes land in which property. A
    // nullable Boolean or Long is read as a presence int followed by its value, and 0 gives null.
    // Every later property starts at its default and is overwritten in the body below, in the same
    // sequence writeToParcel uses.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
    ) {
        // The body continues right after urgeUpdateCooldownEndTime. Each assignment consumes the
        // next value, so one missing or extra read shifts every field after it.
        isEmpty = parcel.readByte() != 0.toByte()
        age = parcel.readInt()
        accountId = parcel.readString()
        accountSetTime = parcel.readLong()
        airCompany = parcel.readString()
        airCompanyNoPre = parcel.readString()
        airJob = parcel.readString()
        // The outer int is a presence flag and the inner int is the element count. When the flag
        // is 0 the result is an empty mutable list rather than null, because albums is declared
        // non-null.
        albums = mutableListOf<Album>().apply {
            if (parcel.readInt() != 0) repeat(parcel.readInt()) { add(Album.CREATOR.createFromParcel(parcel)) }
        }
        baseCity = parcel.readString()
        birthday = parcel.readString()
        // createStringArrayList yields null when writeStringList was given null, so a null certs
        // list stays null.
        certs = parcel.createStringArrayList()
        dyAccount = parcel.readString()
        xhsAccount = parcel.readString()
        instagramAccount = parcel.readString()
        email = parcel.readString()
        gender = parcel.readString()
        vipValid = parcel.readByte() != 0.toByte()
        hideCompany = parcel.readInt()
        icon = parcel.readString()
        iconCover = parcel.readString()
        iconTag = parcel.readInt()
        iconScore = parcel.readInt()
        charmScore = parcel.readInt()
        // A presence int of 0 leaves idCard null. Otherwise IdCard.CREATOR reads the card's fields
        // inline from the same parcel, in the order IdCard.writeToParcel wrote them.
        idCard = if (parcel.readInt() == 0) null else IdCard.CREATOR.createFromParcel(parcel)
        incomeCash = parcel.readInt()
        incomeGifAlbum = parcel.readInt()
        incomeTotal = parcel.readInt()
        rechargeBalance = parcel.readInt()
        incomeWait = parcel.readInt()
        industry = parcel.readString()
        job = parcel.readString()
        labels = parcel.createStringArrayList()
        oftenCities = parcel.createStringArrayList()
        phone = parcel.readString()
        phoneValid = parcel.readByte() != 0.toByte()
        realCert = parcel.readByte() != 0.toByte()
        registerStatus = parcel.readString()
        registerTime = parcel.readLong()
        activeTime = parcel.readLong()
        role = parcel.readString()
        roleChangeTime = parcel.readLong()
        selfPhoto = parcel.readByte() != 0.toByte()
        status = parcel.readString()
        introStatus = parcel.readInt()
        tripArrivalCity = parcel.readString()
        tripFromCity = parcel.readString()
        tripTarget = parcel.readString()
        tripDynamicId = parcel.readLong()
        tripDynamicTime = parcel.readLong()
        tripSetTime = parcel.readLong()
        tripArrivalCityLast = parcel.readString()
        tripFromCityLast = parcel.readString()
        tripValidSec = parcel.readLong()
        // The presence int is followed by a count, and that many UserCertInfo records are then
        // read one after another. A 0 keeps the list null rather than empty, so null and an empty
        // list come back as different values.
        userCertInfos = if (parcel.readInt() == 0) null else mutableListOf<UserCertInfo>().apply {
            repeat(parcel.readInt()) { add(UserCertInfo.CREATOR.createFromParcel(parcel)) }
        }
        username = parcel.readString()
        walletRecordExist = parcel.readByte() != 0.toByte()
        wxAccount = parcel.readString()
        xtAccount = parcel.readString()
        wxNewAccount = parcel.readString()
        wxNewAccountFill = parcel.readByte() != 0.toByte()
        // A presence int comes first, so a null Int comes back as null, which a bare readInt
        // cannot do.
        wxAccountStatus = if (parcel.readInt() == 0) null else parcel.readInt()
        zfbAccount = parcel.readString()
        zfbRealName = parcel.readString()
        zodiac = parcel.readString()
        zodiacEn = parcel.readString()
        likedType = parcel.readString()

        beBlacked = parcel.readByte() != 0.toByte()
        blacked = parcel.readByte() != 0.toByte()
        invisibleType = parcel.readString()
        self = parcel.readByte() != 0.toByte()
        frozenLeftTime = parcel.readLong()
        city = parcel.readString()
        distance = parcel.readString()
        ownerAwardStatus = parcel.readByte() != 0.toByte()
        intro = parcel.readString()
        emotion = parcel.readString()
        emotionView = parcel.readString()
        demands = parcel.createStringArrayList()
        demandsView = parcel.createStringArrayList()
        welcomeInfo = parcel.readString()
        favourites = parcel.createStringArrayList()
        drink = parcel.readString()
        drinkView = parcel.readString()
        // Read as a raw float with no presence marker, because profilePercent is non-null.
        profilePercent = parcel.readFloat()
        fitness = parcel.readString()
        fitnessView = parcel.readString()
        smoke = parcel.readString()
        smokeView = parcel.readString()
        // Nullable Int read after its presence int so that null survives, as for wxAccountStatus.
        height = if (parcel.readInt() == 0) null else parcel.readInt()
        school = parcel.readString()
        schoolStatus = parcel.readInt()
        sumGiftFee = parcel.readInt()
        sumSendGiftFee = parcel.readInt()
        iconPraiseCount = parcel.readInt()
        iconPraised = parcel.readByte() != 0.toByte()
        iconPerson = parcel.readByte() != 0.toByte()
        facelessCertIng = parcel.readByte() != 0.toByte()
        giftSend = parcel.readInt()
        giftAccept = parcel.readInt()
        dynamicPics = parcel.createStringArrayList()
        dynamicCount = parcel.readLong()
        tripLevel = parcel.readInt()
        tags = parcel.createStringArrayList()
        highCerts = parcel.createStringArrayList()
        createChatRequires = parcel.readString()
        createChatCondition = parcel.readString()
        dateGiftSender = parcel.readLong()
        hasAuditHighCert = parcel.readByte() != 0.toByte()
        hideFrom = parcel.readInt()
        vipExpiredSec = parcel.readLong()
        // Nullable Int read after its presence int so that null survives.
        vipLevel = if (parcel.readInt() == 0) null else parcel.readInt()
        vipExpiredTime = parcel.readLong()
        vipProductType = parcel.readString()
        encounterUserCount = parcel.readLong()
        presentExpiredTime = parcel.readLong()
        likePresent = parcel.readInt()
        flightDate = parcel.readString()
        flightId = parcel.readLong()
        areaCode = parcel.readInt()
        flightNO = parcel.readString()
        flightSelfIn = parcel.readByte() != 0.toByte()
        harassmentLeftTime = parcel.readLong()
        // A presence int comes first, then the fields inline; a 0 means a null object was written.
        quizResult = if (parcel.readInt() == 0) null else parcelableCreator<QuizResult>().createFromParcel(parcel)
        chatValid = parcel.readByte() != 0.toByte()
        chatValidType = parcel.readString()
        taskGiftFinish = parcel.readByte() != 0.toByte()
        albumPermission = parcel.readString()
        albumUnlocked = parcel.readByte() != 0.toByte()
        showCoinConsumeLevel = parcel.readByte() != 0.toByte()
        // Nullable nested object: a presence int, then UserLevel's own fields through its CREATOR.
        coinConsumeLevel = if (parcel.readInt() == 0) null else UserLevel.CREATOR.createFromParcel(parcel)
        smsValidCount = parcel.readInt()
        smsValidFailCount = parcel.readInt()
        smsWarnOpen = parcel.readByte() != 0.toByte()
        pubRealDynamic = parcel.readByte() != 0.toByte()
        stageHide = parcel.readByte() != 0.toByte()
        // chtWink is private but is still parceled here, between stageHide and showLocationType,
        // matching the position of its write.
        chtWink = parcel.readByte() != 0.toByte()
        showLocationType = parcel.readInt()
        openLocationPermission = parcel.readByte() != 0.toByte()
        costAwardCoin = parcel.readInt()
        giftMessageTime = parcel.readLong()
        sendStarCount = parcel.readLong()
        // Same layout as userCertInfos: presence int, count, then each ProductResponse read with
        // the creator that parcelableCreator looks up for that type.
        wantGifts = if (parcel.readInt() == 0) null else mutableListOf<ProductResponse>().apply {
            repeat(parcel.readInt()) { add(parcelableCreator<ProductResponse>().createFromParcel(parcel)) }
        }
        inviteAwardPermissionCount = parcel.readInt()
        sysFunUnlockPermissionCount = parcel.readInt()
        hasInvitedIconCert = parcel.readByte() != 0.toByte()
        vipPermissionCount = parcel.readInt()
        accountInfoOpen = parcel.readByte() != 0.toByte()
        accountSearchOpen = parcel.readByte() != 0.toByte()
        invitePhone = parcel.readString()
        // The presence int keeps a null inviteUser null.
        inviteUser = if (parcel.readInt() == 0) null else parcel.readLong()
        wantGender = parcel.readString()
        otherCompanyHide = parcel.readByte() != 0.toByte()
        selfCompanyHide = parcel.readByte() != 0.toByte()
        // tripValidTime is the last primary-constructor property in the parcel layout.
        tripValidTime = parcel.readLong()
        // Reads the three body properties that writeToParcel appends after tripValidTime. Skipping
        // this call would leave their bytes unread, and anything written after this user in the
        // same parcel would then be read from the wrong position.
        readTrailingFields(parcel)
    }

    // The fields writeToParcel writes after tripValidTime, read back in the same order.
    private fun readTrailingFields(parcel: Parcel) {
        // readStringList writes into the existing list in place, replacing, adding or removing
        // items until it holds exactly the written strings. That is why commonLabels can be a val.
        parcel.readStringList(commonLabels)
        // The presence int decides between null and a ProfileEvaluate read through the creator
        // that kotlinx.parcelize's parcelableCreator returns for that class.
        profileEvaluate = if (parcel.readInt() == 0) null else parcelableCreator<ProfileEvaluate>().createFromParcel(parcel)
        // Last value of a UserEntity block, read the same way as profileEvaluate. Anything after
        // this belongs to the enclosing parcel, such as an Album's albumId.
        nobility = if (parcel.readInt() == 0) null else parcelableCreator<Nobility>().createFromParcel(parcel)
    }

    // Computed on every read, so it always follows the current value of id.
    val userId: Long get() = id         // 用户ID
    // From here down to updateTime, each val has a fixed initializer and no Kotlin setter. None of
    // them is written by writeToParcel, compared in equals, hashed or printed by toString, so a
    // parceled copy holds the initializer values again.
    val nickname: String = ""           // 昵称
    val isVerified: Boolean = false     // 是否已实名认证
    val isEnabled: Boolean = true       // 是否启用
    val isBanned: Boolean = false       // 是否被封禁
    val avatar: String? = null          // 头像
    val isOnline: Boolean = false       // 是否在线
    val isVip: Boolean? = null          // 是否VIP
    val isSvip: Boolean? = null         // 是否SVIP
    val expireTime: Long? = null        // 会员过期时间（时间戳）
    val isHidden: Boolean = false       // 是否隐藏用户
    val score: Int = 0                  // 用户积分
    val bio: String? = null             // 个人简介
    val createTime: Long = 0L           // 注册时间
    val token: String? = null           // 登录Token
    val province: String? = null        // 省份
    val photos: List<String>? = null    // 个人相册URL列表
    val cover: String? = null           // 封面图
    val sign: String? = null            // 签名
    val isAuthed: Boolean = false       // 是否已认证
    val followCount: Int = 0            // 关注数
    val region: String? = null          // 地区
    val title: String? = null           // 头衔
    val fansCount: Int = 0              // 粉丝数
    val likeCount: Int = 0              // 点赞数
    val coinCount: Int = 0              // 金币
    val ticketCount: Int = 0            // 票数
    val giftCount: Int = 0              // 礼物数
    val rankCount: Int = 0              // 排行榜排名
    val badgeCount: Int = 0             // 徽章数
    val visitCount: Int = 0             // 访问量
    val wechat: String? = null          // 微信号
    val qq: String? = null              // QQ号
    val skills: List<String>? = null  // 技能标签
    val medals: List<String>? = null  // 荣誉勋章
    val introVideo: String? = null      // 自我介绍视频
    val isNotifyEnabled: Boolean = true // 是否开启通知
    val isMuted: Boolean = false        // 是否禁言
    val stateText: String? = null       // 个性签名/状态
    val lastLoginTime: Long = 0L        // 最后登录时间
    val lastActiveTime: Long = 0L      // 最后活跃时间
    val deviceId: String? = null        // 设备ID
    val pointCount: Long = 0L           // 积分（长整型）
    val isGuest: Boolean = false        // 是否游客
    val location: String? = null        // 位置
    val rating: Int = 0                 // 评分
    val nationality: String? = null     // 国籍
    val hometown: String? = null        // 家乡
    val language: String? = null        // 语言偏好
    val viewTime: Long = 0L             // 浏览时间
    val readTime: Long = 0L             // 阅读时间
    val playTime: Long = 0L             // 播放时间
    val avatarFrame: String? = null     // 头像框
    val background: String? = null      // 背景图
    val balance: Long = 0L              // 余额
    val badges: List<String>? = null  // 徽章列表
    val extra: String? = null           // 扩展字段
    val isFollowed: Boolean = false     // 是否关注
    val remark: String? = null          // 备注
    val group: String? = null           // 分组
    val channel: String? = null         // 渠道
    val isFriend: Boolean = false       // 是否好友
    val levelCode: Int? = null          // 等级编码
    val pinyin: String? = null          // 拼音（昵称拼音）
    val alias: String? = null           // 别名
    val shortId: String? = null        // 短ID
    val authType: String? = null       // 认证类型
    val authReason: String? = null      // 认证原因
    val isRealName: Boolean = false     // 是否实名
    val isStudent: Boolean = false      // 是否学生
    val serverRegion: String? = null   // 服务器区域
    val isCertified: Boolean = false    // 是否已认证
    val certifiedTime: Long = 0L      // 认证时间
    val certifiedName: String? = null  // 认证姓名
    val certifiedNo: String? = null    // 认证编号
    val isPublic: Boolean = false      // 是否公开
    val publicName: String? = null     // 公开昵称
    val publicTitle: String? = null    // 公开头衔
    val publicDesc: String? = null     // 公开描述
    val followers: List<Long>? = null // 粉丝ID列表
    val followings: List<Long>? = null// 关注ID列表
    val weibo: String? = null           // 微博号
    val musicName: String? = null      // 音乐名称
    val musicUrl: String? = null       // 音乐链接
    val ratio: Float = 0f               // 比例
    val theme: String? = null           // 主题
    val font: String? = null            // 字体
    val pageUrl: String? = null         // 页面链接
    val shareUrl: String? = null       // 分享链接
    val roleId: Int? = null             // 角色ID
    val roleName: String? = null        // 角色名称
    val growth: Int = 0                 // 成长值
    val exp: Int = 0                    // 经验值
    val sortIndex: Int = 0             // 排序索引
    val isPrivate: Boolean = false     // 是否私有
    val isTop: Boolean = false         // 是否置顶
    val isNew: Boolean = false          // 是否新用户
    val reportCount: Int = 0           // 举报次数
    val commentCount: Int = 0          // 评论数
    val comments: List<String>? = null// 评论列表
    val commentTime: Long = 0L        // 评论时间
    val replyCount: Int = 0            // 回复数
    val replies: List<String>? = null// 回复列表
    val blocks: List<String>? = null // 屏蔽列表
    val blockReason: String? = null   // 屏蔽原因
    val remarkCode: String? = null     // 备注码
    val joinTime: Long = 0L           // 加入时间
    val isJoined: Boolean = false      // 是否已加入
    val joinDays: Int = 0              // 加入天数
    val leaveTime: Long = 0L          // 离开时间
    val sourceCode: Int? = null       // 来源编码
    val sourceTime: Long = 0L        // 来源时间
    val sourceName: String? = null     // 来源名称
    val totalSeconds: Long = 0L      // 总秒数
    val usedSeconds: Long = 0L       // 已使用秒数
    val unitCount: Int = 0           // 单位数量
    val unitName: String? = null       // 单位名称
    val unitTime: Long = 0L           // 单位时间
    val unitType: Int = 0             // 单位类型
    val unitLabel: String? = null     // 单位标签
    val isLocked: Boolean = false           // 是否锁定

    val lockTime: Long = 0L              // 锁定时间

    val isQuizPassed: Boolean = false // 是否通过考试
    val quizNote: String? = null   // 考试备注
    val isQuizDone: Boolean = false   // 是否完成考试
    val quizId: String? = null

    val isExam: Boolean = false                  // 是否考试
    val isPractice: Boolean = false                 // 是否练习
    val userLevel: UserLevel? = null         // 等级数据
    val levelPoints: Int = 0       // 等级积分
    val levelRank: Int = 0         // 等级排名
    val isLevelUp: Boolean = false      // 是否升级

    val isSigned: Boolean = false
    val isCheckedIn: Boolean = false                // 是否签到
    val isRobot: Boolean = false                // 是否机器人
    val robotLevel: Int = 0               // 机器人等级
    val isTester: Boolean = false          // 是否测试员
    val testerLevel: Int = 0               // 测试等级
    val lastSignTime: Long = 0L          // 最后签到时间
    val lastCheckTime: Long = 0L           // 最后检查时间
    val histories: List<String>? = null
    val historyCount: Int = 0
    val collectCount: Int = 0         // 收藏数
    val isCollected: Boolean = false  // 是否收藏
    val pendingCount: Int = 0         // 待查看数（旅程第四页恢复时重新加载）
    val shareCount: Int = 0          // 分享数
    val isShared: Boolean = false    // 是否分享
    val isLiked: Boolean = false        // 是否点赞
    val lastWord: String? = null        // 留言
    val deletedTime: Long? = null       // 删除时间
    // Unlike its neighbours, scope starts as the non-empty string "all" rather than null or empty.
    val scope: String = "all"
    val isAnonymous: Boolean = false
    val isHiddenName: Boolean = false
    val updateTime: Long = 0L

    // Private and outside the primary constructor, so equals, hashCode, toString and copy all
    // ignore it. It is still parceled, right after tripValidTime.
    @SerializedName("commonLabels")
    private val commonLabels: MutableList<String> = mutableListOf()

    // Private trailing property, parceled second after tripValidTime with a presence int, and left
    // out of equals and hashCode.
    @SerializedName("profileEvaluate")
    private var profileEvaluate: ProfileEvaluate? = null

    // Private trailing property, parceled last in a UserEntity block with a presence int, and left
    // out of equals and hashCode.
    @SerializedName("nobility")
    private var nobility: Nobility? = null

    // Needs both conditions. tripValidTime is compared with System.currentTimeMillis(), so it is
    // treated as epoch milliseconds, and tripDynamicId must be positive. Example: tripValidTime =
    // now + 60000 and tripDynamicId = 42 gives true, while tripDynamicId = 0 gives false whatever
    // the time. The defaults of 0 always give false.
    val hasActiveDynamic: Boolean
        get() {
            return tripValidTime > System.currentTimeMillis() && tripDynamicId > 0
        }

    // status 0 or 1 means a WeChat request exists
    val hasWxRequest: Boolean
        get() {
            // Comparing an Int? with == is false for null. So null, 2 or -1 give false, and only 0
            // or 1 give true.
            return wxAccountStatus == 1 || wxAccountStatus == 0
        }

    // Builds a new list on every read. It has one drawable id per highCerts entry, in the same
    // order and with duplicates kept.
    val highCertsImageIds: List<Int>
        get() {
            // A null highCerts maps to an empty list instead of failing.
            return (highCerts ?: emptyList()).map {
                // Unknown strings fall back to the "face" drawable. For example, ["power", "x"]
                // gives [ic_high_wealthlevel, ic_high_facevalueauthentication].
                return@map when (it) {
                    "face" -> R.drawable.ic_high_facevalueauthentication
                    "power" -> R.drawable.ic_high_wealthlevel
                    "bigv" -> R.drawable.ic_high_influencelevel
                    "education" -> R.drawable.ic_high_culturelevel
                    else -> R.drawable.ic_high_facevalueauthentication
                }
            }
        }

    // The decimal text of id, recomputed on each read. For example, id 12345 gives "12345", and
    // the customer placeholder gives "-1000".
    val inviteCode: String
        get() = "$id"

    // Compares only the primary-constructor properties, one after another, returning false at the
    // first difference. The body properties, including commonLabels, profileEvaluate and nobility,
    // take no part, so two users that differ only there are equal.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, which also makes a user equal to itself without walking every field.
        if (this === other) return true
        // Data classes cannot be subclassed, so this type test only admits another UserEntity.
        if (other !is UserEntity) return false
        // id is checked first, so users with different ids are rejected after a single comparison.
        if (id != other.id) return false
        if (participantId != other.participantId) return false
        if (anonymous != other.anonymous) return false
        if (profileEnabled != other.profileEnabled) return false
        if (allowAnonymousChat != other.allowAnonymousChat) return false
        if (avatarMode != other.avatarMode) return false
        if (directBallReceiving != other.directBallReceiving) return false
        if (cardDataEntry != other.cardDataEntry) return false
        if (urgeUpdateUrged != other.urgeUpdateUrged) return false
        if (urgeUpdateCooldownEndTime != other.urgeUpdateCooldownEndTime) return false
        if (isEmpty != other.isEmpty) return false
        if (age != other.age) return false
        if (accountId != other.accountId) return false
        if (accountSetTime != other.accountSetTime) return false
        if (airCompany != other.airCompany) return false
        if (airCompanyNoPre != other.airCompanyNoPre) return false
        if (airJob != other.airJob) return false
        // List equality compares the albums pairwise in order. Album's generated equals includes
        // its nested user, so this step also compares whole UserEntity objects inside the albums.
        if (albums != other.albums) return false
        if (baseCity != other.baseCity) return false
        if (birthday != other.birthday) return false
        if (certs != other.certs) return false
        if (dyAccount != other.dyAccount) return false
        if (xhsAccount != other.xhsAccount) return false
        if (instagramAccount != other.instagramAccount) return false
        if (email != other.email) return false
        if (gender != other.gender) return false
        if (vipValid != other.vipValid) return false
        if (hideCompany != other.hideCompany) return false
        if (icon != other.icon) return false
        if (iconCover != other.iconCover) return false
        if (iconTag != other.iconTag) return false
        if (iconScore != other.iconScore) return false
        if (charmScore != other.charmScore) return false
        // IdCard's generated equals covers only its constructor properties, so cards that differ
        // only in icon1 or icon2 count as equal here.
        if (idCard != other.idCard) return false
        if (incomeCash != other.incomeCash) return false
        if (incomeGifAlbum != other.incomeGifAlbum) return false
        if (incomeTotal != other.incomeTotal) return false
        if (rechargeBalance != other.rechargeBalance) return false
        if (incomeWait != other.incomeWait) return false
        if (industry != other.industry) return false
        if (job != other.job) return false
        if (labels != other.labels) return false
        if (oftenCities != other.oftenCities) return false
        if (phone != other.phone) return false
        if (phoneValid != other.phoneValid) return false
        if (realCert != other.realCert) return false
        if (registerStatus != other.registerStatus) return false
        if (registerTime != other.registerTime) return false
        if (activeTime != other.activeTime) return false
        if (role != other.role) return false
        if (roleChangeTime != other.roleChangeTime) return false
        if (selfPhoto != other.selfPhoto) return false
        if (status != other.status) return false
        if (introStatus != other.introStatus) return false
        if (tripArrivalCity != other.tripArrivalCity) return false
        if (tripFromCity != other.tripFromCity) return false
        if (tripTarget != other.tripTarget) return false
        if (tripDynamicId != other.tripDynamicId) return false
        if (tripDynamicTime != other.tripDynamicTime) return false
        if (tripSetTime != other.tripSetTime) return false
        if (tripArrivalCityLast != other.tripArrivalCityLast) return false
        if (tripFromCityLast != other.tripFromCityLast) return false
        if (tripValidSec != other.tripValidSec) return false
        // UserCertInfo equality uses only its five constructor properties. Its id, certStatus,
        // height and the other body fields are ignored.
        if (userCertInfos != other.userCertInfos) return false
        if (username != other.username) return false
        if (walletRecordExist != other.walletRecordExist) return false
        if (wxAccount != other.wxAccount) return false
        if (xtAccount != other.xtAccount) return false
        if (wxNewAccount != other.wxNewAccount) return false
        if (wxNewAccountFill != other.wxNewAccountFill) return false
        if (wxAccountStatus != other.wxAccountStatus) return false
        if (zfbAccount != other.zfbAccount) return false
        if (zfbRealName != other.zfbRealName) return false
        if (zodiac != other.zodiac) return false
        if (zodiacEn != other.zodiacEn) return false
        if (likedType != other.likedType) return false
        if (beBlacked != other.beBlacked) return false
        if (blacked != other.blacked) return false
        if (invisibleType != other.invisibleType) return false
        if (self != other.self) return false
        if (frozenLeftTime != other.frozenLeftTime) return false
        if (city != other.city) return false
        if (distance != other.distance) return false
        if (ownerAwardStatus != other.ownerAwardStatus) return false
        if (intro != other.intro) return false
        if (emotion != other.emotion) return false
        if (emotionView != other.emotionView) return false
        if (demands != other.demands) return false
        if (demandsView != other.demandsView) return false
        if (welcomeInfo != other.welcomeInfo) return false
        if (favourites != other.favourites) return false
        if (drink != other.drink) return false
        if (drinkView != other.drinkView) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This matches the floatToIntBits-based Float.hashCode used for this field in hashCode.
        if (profilePercent.compareTo(other.profilePercent) != 0) return false
        if (fitness != other.fitness) return false
        if (fitnessView != other.fitnessView) return false
        if (smoke != other.smoke) return false
        if (smokeView != other.smokeView) return false
        if (height != other.height) return false
        if (school != other.school) return false
        if (schoolStatus != other.schoolStatus) return false
        if (sumGiftFee != other.sumGiftFee) return false
        if (sumSendGiftFee != other.sumSendGiftFee) return false
        if (iconPraiseCount != other.iconPraiseCount) return false
        if (iconPraised != other.iconPraised) return false
        if (iconPerson != other.iconPerson) return false
        if (facelessCertIng != other.facelessCertIng) return false
        if (giftSend != other.giftSend) return false
        if (giftAccept != other.giftAccept) return false
        if (dynamicPics != other.dynamicPics) return false
        if (dynamicCount != other.dynamicCount) return false
        if (tripLevel != other.tripLevel) return false
        if (tags != other.tags) return false
        if (highCerts != other.highCerts) return false
        if (createChatRequires != other.createChatRequires) return false
        if (createChatCondition != other.createChatCondition) return false
        if (dateGiftSender != other.dateGiftSender) return false
        if (hasAuditHighCert != other.hasAuditHighCert) return false
        if (hideFrom != other.hideFrom) return false
        if (vipExpiredSec != other.vipExpiredSec) return false
        if (vipLevel != other.vipLevel) return false
        if (vipExpiredTime != other.vipExpiredTime) return false
        if (vipProductType != other.vipProductType) return false
        if (encounterUserCount != other.encounterUserCount) return false
        if (presentExpiredTime != other.presentExpiredTime) return false
        if (likePresent != other.likePresent) return false
        if (flightDate != other.flightDate) return false
        if (flightId != other.flightId) return false
        if (areaCode != other.areaCode) return false
        if (flightNO != other.flightNO) return false
        if (flightSelfIn != other.flightSelfIn) return false
        if (harassmentLeftTime != other.harassmentLeftTime) return false
        if (quizResult != other.quizResult) return false
        if (chatValid != other.chatValid) return false
        if (chatValidType != other.chatValidType) return false
        if (taskGiftFinish != other.taskGiftFinish) return false
        if (albumPermission != other.albumPermission) return false
        if (albumUnlocked != other.albumUnlocked) return false
        if (showCoinConsumeLevel != other.showCoinConsumeLevel) return false
        if (coinConsumeLevel != other.coinConsumeLevel) return false
        if (smsValidCount != other.smsValidCount) return false
        if (smsValidFailCount != other.smsValidFailCount) return false
        if (smsWarnOpen != other.smsWarnOpen) return false
        if (pubRealDynamic != other.pubRealDynamic) return false
        if (stageHide != other.stageHide) return false
        // The private chtWink still takes part in equality, even though it is not visible outside
        // the class.
        if (chtWink != other.chtWink) return false
        if (showLocationType != other.showLocationType) return false
        if (openLocationPermission != other.openLocationPermission) return false
        if (costAwardCoin != other.costAwardCoin) return false
        if (giftMessageTime != other.giftMessageTime) return false
        if (sendStarCount != other.sendStarCount) return false
        if (wantGifts != other.wantGifts) return false
        if (inviteAwardPermissionCount != other.inviteAwardPermissionCount) return false
        if (sysFunUnlockPermissionCount != other.sysFunUnlockPermissionCount) return false
        if (hasInvitedIconCert != other.hasInvitedIconCert) return false
        if (vipPermissionCount != other.vipPermissionCount) return false
        if (accountInfoOpen != other.accountInfoOpen) return false
        if (accountSearchOpen != other.accountSearchOpen) return false
        if (invitePhone != other.invitePhone) return false
        if (inviteUser != other.inviteUser) return false
        if (wantGender != other.wantGender) return false
        if (otherCompanyHide != other.otherCompanyHide) return false
        if (selfCompanyHide != other.selfCompanyHide) return false
        // The last constructor property decides the result once every earlier one has matched.
        return tripValidTime == other.tripValidTime
    }

    // Folds the same properties that equals compares, in the same order, using result = 31 *
    // result + fieldHash, so equal users always get equal hashes. Example: id 7, participantId
    // null and anonymous false give 7, then 31*7 + 0 = 217, then 31*217 + 1237 = 7964, where 1237
    // is the hash of false.
    override fun hashCode(): Int {
        // Long.hashCode is the xor of its high and low 32 bits. A small non-negative id such as 7
        // hashes to 7.
        var result = id.hashCode()
        result = 31 * result + (participantId?.hashCode() ?: 0)
        result = 31 * result + anonymous.hashCode()
        result = 31 * result + profileEnabled.hashCode()
        result = 31 * result + allowAnonymousChat.hashCode()
        result = 31 * result + (avatarMode?.hashCode() ?: 0)
        result = 31 * result + directBallReceiving.hashCode()
        result = 31 * result + (cardDataEntry?.hashCode() ?: 0)
        result = 31 * result + (urgeUpdateUrged?.hashCode() ?: 0)
        result = 31 * result + (urgeUpdateCooldownEndTime?.hashCode() ?: 0)
        result = 31 * result + isEmpty.hashCode()
        // An Int's hash is its own value, so non-null Int fields are added directly without
        // calling hashCode.
        result = 31 * result + age
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + accountSetTime.hashCode()
        result = 31 * result + (airCompany?.hashCode() ?: 0)
        result = 31 * result + (airCompanyNoPre?.hashCode() ?: 0)
        result = 31 * result + (airJob?.hashCode() ?: 0)
        // A list's hash depends on each element's hash in order. For albums, that includes each
        // nested user's hash through Album's generated hashCode.
        result = 31 * result + (albums?.hashCode() ?: 0)
        result = 31 * result + (baseCity?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (certs?.hashCode() ?: 0)
        result = 31 * result + (dyAccount?.hashCode() ?: 0)
        result = 31 * result + (xhsAccount?.hashCode() ?: 0)
        result = 31 * result + (instagramAccount?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + vipValid.hashCode()
        result = 31 * result + hideCompany
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconCover?.hashCode() ?: 0)
        result = 31 * result + iconTag
        result = 31 * result + iconScore
        result = 31 * result + charmScore
        result = 31 * result + (idCard?.hashCode() ?: 0)
        result = 31 * result + incomeCash
        result = 31 * result + incomeGifAlbum
        result = 31 * result + incomeTotal
        result = 31 * result + rechargeBalance
        result = 31 * result + incomeWait
        result = 31 * result + (industry?.hashCode() ?: 0)
        result = 31 * result + (job?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (oftenCities?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + phoneValid.hashCode()
        result = 31 * result + realCert.hashCode()
        result = 31 * result + (registerStatus?.hashCode() ?: 0)
        result = 31 * result + registerTime.hashCode()
        result = 31 * result + activeTime.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + roleChangeTime.hashCode()
        result = 31 * result + selfPhoto.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + introStatus
        result = 31 * result + (tripArrivalCity?.hashCode() ?: 0)
        result = 31 * result + (tripFromCity?.hashCode() ?: 0)
        result = 31 * result + (tripTarget?.hashCode() ?: 0)
        result = 31 * result + tripDynamicId.hashCode()
        result = 31 * result + tripDynamicTime.hashCode()
        result = 31 * result + tripSetTime.hashCode()
        result = 31 * result + (tripArrivalCityLast?.hashCode() ?: 0)
        result = 31 * result + (tripFromCityLast?.hashCode() ?: 0)
        result = 31 * result + tripValidSec.hashCode()
        result = 31 * result + (userCertInfos?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + walletRecordExist.hashCode()
        result = 31 * result + (wxAccount?.hashCode() ?: 0)
        result = 31 * result + (xtAccount?.hashCode() ?: 0)
        result = 31 * result + (wxNewAccount?.hashCode() ?: 0)
        result = 31 * result + wxNewAccountFill.hashCode()
        result = 31 * result + (wxAccountStatus?.hashCode() ?: 0)
        result = 31 * result + (zfbAccount?.hashCode() ?: 0)
        result = 31 * result + (zfbRealName?.hashCode() ?: 0)
        result = 31 * result + (zodiac?.hashCode() ?: 0)
        result = 31 * result + (zodiacEn?.hashCode() ?: 0)
        result = 31 * result + (likedType?.hashCode() ?: 0)
        result = 31 * result + beBlacked.hashCode()
        result = 31 * result + blacked.hashCode()
        result = 31 * result + (invisibleType?.hashCode() ?: 0)
        result = 31 * result + self.hashCode()
        result = 31 * result + frozenLeftTime.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + ownerAwardStatus.hashCode()
        result = 31 * result + (intro?.hashCode() ?: 0)
        result = 31 * result + (emotion?.hashCode() ?: 0)
        result = 31 * result + (emotionView?.hashCode() ?: 0)
        result = 31 * result + (demands?.hashCode() ?: 0)
        result = 31 * result + (demandsView?.hashCode() ?: 0)
        result = 31 * result + (welcomeInfo?.hashCode() ?: 0)
        result = 31 * result + (favourites?.hashCode() ?: 0)
        result = 31 * result + (drink?.hashCode() ?: 0)
        result = 31 * result + (drinkView?.hashCode() ?: 0)
        // Uses floatToIntBits, so NaN and -0.0f hash in step with the compareTo test in equals.
        result = 31 * result + profilePercent.hashCode()
        result = 31 * result + (fitness?.hashCode() ?: 0)
        result = 31 * result + (fitnessView?.hashCode() ?: 0)
        result = 31 * result + (smoke?.hashCode() ?: 0)
        result = 31 * result + (smokeView?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (school?.hashCode() ?: 0)
        result = 31 * result + schoolStatus
        result = 31 * result + sumGiftFee
        result = 31 * result + sumSendGiftFee
        result = 31 * result + iconPraiseCount
        result = 31 * result + iconPraised.hashCode()
        result = 31 * result + iconPerson.hashCode()
        result = 31 * result + facelessCertIng.hashCode()
        result = 31 * result + giftSend
        result = 31 * result + giftAccept
        result = 31 * result + (dynamicPics?.hashCode() ?: 0)
        result = 31 * result + dynamicCount.hashCode()
        result = 31 * result + tripLevel
        // Kotlin's hashCode extension on a nullable receiver returns 0 for null. That matches the
        // explicit ?: 0 used for the other nullable fields.
        result = 31 * result + tags.hashCode()
        result = 31 * result + highCerts.hashCode()
        result = 31 * result + (createChatRequires?.hashCode() ?: 0)
        result = 31 * result + (createChatCondition?.hashCode() ?: 0)
        result = 31 * result + dateGiftSender.hashCode()
        result = 31 * result + hasAuditHighCert.hashCode()
        result = 31 * result + hideFrom
        result = 31 * result + vipExpiredSec.hashCode()
        result = 31 * result + (vipLevel?.hashCode() ?: 0)
        result = 31 * result + vipExpiredTime.hashCode()
        result = 31 * result + (vipProductType?.hashCode() ?: 0)
        result = 31 * result + encounterUserCount.hashCode()
        result = 31 * result + presentExpiredTime.hashCode()
        result = 31 * result + likePresent
        result = 31 * result + (flightDate?.hashCode() ?: 0)
        result = 31 * result + flightId.hashCode()
        result = 31 * result + areaCode
        result = 31 * result + (flightNO?.hashCode() ?: 0)
        result = 31 * result + flightSelfIn.hashCode()
        result = 31 * result + harassmentLeftTime.hashCode()
        result = 31 * result + (quizResult?.hashCode() ?: 0)
        result = 31 * result + chatValid.hashCode()
        result = 31 * result + (chatValidType?.hashCode() ?: 0)
        result = 31 * result + taskGiftFinish.hashCode()
        result = 31 * result + (albumPermission?.hashCode() ?: 0)
        result = 31 * result + albumUnlocked.hashCode()
        result = 31 * result + showCoinConsumeLevel.hashCode()
        result = 31 * result + (coinConsumeLevel?.hashCode() ?: 0)
        result = 31 * result + smsValidCount
        result = 31 * result + smsValidFailCount
        result = 31 * result + smsWarnOpen.hashCode()
        result = 31 * result + pubRealDynamic.hashCode()
        result = 31 * result + stageHide.hashCode()
        result = 31 * result + chtWink.hashCode()
        result = 31 * result + showLocationType
        result = 31 * result + openLocationPermission.hashCode()
        result = 31 * result + costAwardCoin
        result = 31 * result + giftMessageTime.hashCode()
        result = 31 * result + sendStarCount.hashCode()
        result = 31 * result + (wantGifts?.hashCode() ?: 0)
        result = 31 * result + inviteAwardPermissionCount
        result = 31 * result + sysFunUnlockPermissionCount
        result = 31 * result + hasInvitedIconCert.hashCode()
        result = 31 * result + vipPermissionCount
        result = 31 * result + accountInfoOpen.hashCode()
        result = 31 * result + accountSearchOpen.hashCode()
        result = 31 * result + (invitePhone?.hashCode() ?: 0)
        result = 31 * result + (inviteUser?.hashCode() ?: 0)
        result = 31 * result + (wantGender?.hashCode() ?: 0)
        result = 31 * result + otherCompanyHide.hashCode()
        result = 31 * result + selfCompanyHide.hashCode()
        result = 31 * result + tripValidTime.hashCode()
        return result
    }

    // Prints each primary-constructor property as name=value in declaration order. Body
    // properties, including the private trailing ones, are not printed.
    override fun toString(): String {
        return buildString {
            append("UserEntity(id=")
            append(id)
            append(", participantId=")
            append(participantId)
            append(", anonymous=")
            append(anonymous)
            append(", profileEnabled=")
            append(profileEnabled)
            append(", allowAnonymousChat=")
            append(allowAnonymousChat)
            append(", avatarMode=")
            append(avatarMode)
            append(", directBallReceiving=")
            append(directBallReceiving)
            append(", cardDataEntry=")
            append(cardDataEntry)
            append(", urgeUpdateUrged=")
            append(urgeUpdateUrged)
            append(", urgeUpdateCooldownEndTime=")
            append(urgeUpdateCooldownEndTime)
            append(", isEmpty=")
            append(isEmpty)
            append(", age=")
            append(age)
            append(", accountId=")
            append(accountId)
            append(", accountSetTime=")
            append(accountSetTime)
            append(", airCompany=")
            append(airCompany)
            append(", airCompanyNoPre=")
            append(airCompanyNoPre)
            append(", airJob=")
            append(airJob)
            append(", albums=")
            // The generated Album toString includes its user, so each album in the list prints a
            // nested UserEntity(...) text.
            append(albums)
            append(", baseCity=")
            append(baseCity)
            append(", birthday=")
            append(birthday)
            append(", certs=")
            append(certs)
            append(", dyAccount=")
            append(dyAccount)
            append(", xhsAccount=")
            append(xhsAccount)
            append(", instagramAccount=")
            append(instagramAccount)
            append(", email=")
            append(email)
            append(", gender=")
            append(gender)
            append(", vipValid=")
            append(vipValid)
            append(", hideCompany=")
            append(hideCompany)
            append(", icon=")
            append(icon)
            append(", iconCover=")
            append(iconCover)
            append(", iconTag=")
            append(iconTag)
            append(", iconScore=")
            append(iconScore)
            append(", charmScore=")
            append(charmScore)
            append(", idCard=")
            append(idCard)
            append(", incomeCash=")
            append(incomeCash)
            append(", incomeGifAlbum=")
            append(incomeGifAlbum)
            append(", incomeTotal=")
            append(incomeTotal)
            append(", rechargeBalance=")
            append(rechargeBalance)
            append(", incomeWait=")
            append(incomeWait)
            append(", industry=")
            append(industry)
            append(", job=")
            append(job)
            append(", labels=")
            append(labels)
            append(", oftenCities=")
            append(oftenCities)
            append(", phone=")
            append(phone)
            append(", phoneValid=")
            append(phoneValid)
            append(", realCert=")
            append(realCert)
            append(", registerStatus=")
            append(registerStatus)
            append(", registerTime=")
            append(registerTime)
            append(", activeTime=")
            append(activeTime)
            append(", role=")
            append(role)
            append(", roleChangeTime=")
            append(roleChangeTime)
            append(", selfPhoto=")
            append(selfPhoto)
            append(", status=")
            append(status)
            append(", introStatus=")
            append(introStatus)
            append(", tripArrivalCity=")
            append(tripArrivalCity)
            append(", tripFromCity=")
            append(tripFromCity)
            append(", tripTarget=")
            append(tripTarget)
            append(", tripDynamicId=")
            append(tripDynamicId)
            append(", tripDynamicTime=")
            append(tripDynamicTime)
            append(", tripSetTime=")
            append(tripSetTime)
            append(", tripArrivalCityLast=")
            append(tripArrivalCityLast)
            append(", tripFromCityLast=")
            append(tripFromCityLast)
            append(", tripValidSec=")
            append(tripValidSec)
            append(", userCertInfos=")
            append(userCertInfos)
            append(", username=")
            append(username)
            append(", walletRecordExist=")
            append(walletRecordExist)
            append(", wxAccount=")
            append(wxAccount)
            append(", xtAccount=")
            append(xtAccount)
            append(", wxNewAccount=")
            append(wxNewAccount)
            append(", wxNewAccountFill=")
            append(wxNewAccountFill)
            append(", wxAccountStatus=")
            append(wxAccountStatus)
            append(", zfbAccount=")
            append(zfbAccount)
            append(", zfbRealName=")
            append(zfbRealName)
            append(", zodiac=")
            append(zodiac)
            append(", zodiacEn=")
            append(zodiacEn)
            append(", likedType=")
            append(likedType)
            append(", beBlacked=")
            append(beBlacked)
            append(", blacked=")
            append(blacked)
            append(", invisibleType=")
            append(invisibleType)
            append(", self=")
            append(self)
            append(", frozenLeftTime=")
            append(frozenLeftTime)
            append(", city=")
            append(city)
            append(", distance=")
            append(distance)
            append(", ownerAwardStatus=")
            append(ownerAwardStatus)
            append(", intro=")
            append(intro)
            append(", emotion=")
            append(emotion)
            append(", emotionView=")
            append(emotionView)
            append(", demands=")
            append(demands)
            append(", demandsView=")
            append(demandsView)
            append(", welcomeInfo=")
            append(welcomeInfo)
            append(", favourites=")
            append(favourites)
            append(", drink=")
            append(drink)
            append(", drinkView=")
            append(drinkView)
            append(", profilePercent=")
            append(profilePercent)
            append(", fitness=")
            append(fitness)
            append(", fitnessView=")
            append(fitnessView)
            append(", smoke=")
            append(smoke)
            append(", smokeView=")
            append(smokeView)
            append(", height=")
            append(height)
            append(", school=")
            append(school)
            append(", schoolStatus=")
            append(schoolStatus)
            append(", sumGiftFee=")
            append(sumGiftFee)
            append(", sumSendGiftFee=")
            append(sumSendGiftFee)
            append(", iconPraiseCount=")
            append(iconPraiseCount)
            append(", iconPraised=")
            append(iconPraised)
            append(", iconPerson=")
            append(iconPerson)
            append(", facelessCertIng=")
            append(facelessCertIng)
            append(", giftSend=")
            append(giftSend)
            append(", giftAccept=")
            append(giftAccept)
            append(", dynamicPics=")
            append(dynamicPics)
            append(", dynamicCount=")
            append(dynamicCount)
            append(", tripLevel=")
            append(tripLevel)
            append(", tags=")
            append(tags)
            append(", highCerts=")
            append(highCerts)
            append(", createChatRequires=")
            append(createChatRequires)
            append(", createChatCondition=")
            append(createChatCondition)
            append(", dateGiftSender=")
            append(dateGiftSender)
            append(", hasAuditHighCert=")
            append(hasAuditHighCert)
            append(", hideFrom=")
            append(hideFrom)
            append(", vipExpiredSec=")
            append(vipExpiredSec)
            append(", vipLevel=")
            append(vipLevel)
            append(", vipExpiredTime=")
            append(vipExpiredTime)
            append(", vipProductType=")
            append(vipProductType)
            append(", encounterUserCount=")
            append(encounterUserCount)
            append(", presentExpiredTime=")
            append(presentExpiredTime)
            append(", likePresent=")
            append(likePresent)
            append(", flightDate=")
            append(flightDate)
            append(", flightId=")
            append(flightId)
            append(", areaCode=")
            append(areaCode)
            append(", flightNO=")
            append(flightNO)
            append(", flightSelfIn=")
            append(flightSelfIn)
            append(", harassmentLeftTime=")
            append(harassmentLeftTime)
            append(", quizResult=")
            append(quizResult)
            append(", chatValid=")
            append(chatValid)
            append(", chatValidType=")
            append(chatValidType)
            append(", taskGiftFinish=")
            append(taskGiftFinish)
            append(", albumPermission=")
            append(albumPermission)
            append(", albumUnlocked=")
            append(albumUnlocked)
            append(", showCoinConsumeLevel=")
            append(showCoinConsumeLevel)
            append(", coinConsumeLevel=")
            append(coinConsumeLevel)
            append(", smsValidCount=")
            append(smsValidCount)
            append(", smsValidFailCount=")
            append(smsValidFailCount)
            append(", smsWarnOpen=")
            append(smsWarnOpen)
            append(", pubRealDynamic=")
            append(pubRealDynamic)
            append(", stageHide=")
            append(stageHide)
            append(", chtWink=")
            append(chtWink)
            append(", showLocationType=")
            append(showLocationType)
            append(", openLocationPermission=")
            append(openLocationPermission)
            append(", costAwardCoin=")
            append(costAwardCoin)
            append(", giftMessageTime=")
            append(giftMessageTime)
            append(", sendStarCount=")
            append(sendStarCount)
            append(", wantGifts=")
            append(wantGifts)
            append(", inviteAwardPermissionCount=")
            append(inviteAwardPermissionCount)
            append(", sysFunUnlockPermissionCount=")
            append(sysFunUnlockPermissionCount)
            append(", hasInvitedIconCert=")
            append(hasInvitedIconCert)
            append(", vipPermissionCount=")
            append(vipPermissionCount)
            append(", accountInfoOpen=")
            append(accountInfoOpen)
            append(", accountSearchOpen=")
            append(accountSearchOpen)
            append(", invitePhone=")
            append(invitePhone)
            append(", inviteUser=")
            append(inviteUser)
            append(", wantGender=")
            append(wantGender)
            append(", otherCompanyHide=")
            append(otherCompanyHide)
            append(", selfCompanyHide=")
            append(selfCompanyHide)
            append(", tripValidTime=")
            append(tripValidTime)
            append(")")
        }
    }

    // True when registerStatus is exactly "unfinished", or when a positive id has no usable
    // username.
    fun isUnfinishRegister(): Boolean {
        // && binds tighter than ||, so this reads status == "unfinished" || (id > 0 && username
        // blank). For example, id 5 with username "  " gives true, id 0 with a null username and
        // null status gives false, and the negative placeholder ids never satisfy the second part.
        return registerStatus == "unfinished" || id > 0 && username.isNullOrBlank()
    }

    // 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values and lists are preceded by a 0/1 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here must sit at the same position as its read in the parcel constructor.
        // Moving, adding or dropping one line shifts every later field for the reader.
        parcel.writeLong(id)
        parcel.writeString(participantId)
        // Booleans are written as whole ints, 1 for true and 0 for false.
        parcel.writeInt(if (anonymous) 1 else 0)
        parcel.writeInt(if (profileEnabled) 1 else 0)
        parcel.writeInt(if (allowAnonymousChat) 1 else 0)
        parcel.writeString(avatarMode)
        parcel.writeInt(if (directBallReceiving) 1 else 0)
        // Copying the var property into a local lets Kotlin smart-cast it to non-null in the else
        // branch, which it will not do for a mutable property. The same pattern is used for each
        // nullable value below.
        val cardDataEntry: Boolean? = this.cardDataEntry
        if (cardDataEntry == null) {
            parcel.writeInt(0)
        } else {
            // The constructor reads a presence int and then an int that is non-zero for true, so
            // this helper has to produce that layout after the 1.
            MiscUtils.writeBooleanToParcel(parcel, 1, cardDataEntry)
        }
        val urgeUpdateUrged: Boolean? = this.urgeUpdateUrged
        if (urgeUpdateUrged == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, urgeUpdateUrged)
        }
        val urgeUpdateCooldownEndTime: Long? = this.urgeUpdateCooldownEndTime
        if (urgeUpdateCooldownEndTime == null) {
            parcel.writeInt(0)
        } else {
            // The reader expects the presence int 1 followed by a long, so the helper has to emit
            // exactly that pair.
            ParcelHelper.writeIntAndLong(parcel, 1, urgeUpdateCooldownEndTime)
        }
        parcel.writeInt(if (isEmpty) 1 else 0)
        parcel.writeInt(age)
        parcel.writeString(accountId)
        parcel.writeLong(accountSetTime)
        parcel.writeString(airCompany)
        parcel.writeString(airCompanyNoPre)
        parcel.writeString(airJob)
        // The reader expects a presence int, an element count, and then each album's fields in
        // turn.
        val albums: List<Album>? = this.albums
        if (albums == null) {
            parcel.writeInt(0)
        } else {
            // The header helper has to write the flag 1 and the list size that the constructor
            // reads before looping, and it returns the iterator used to write the elements.
            val iterator = ParcelHelper.writeListHeader(parcel, 1, albums)
            while (iterator.hasNext()) {
                (iterator.next() as Album).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(baseCity)
        parcel.writeString(birthday)
        // writeStringList writes -1 for a null list, and createStringArrayList turns that back
        // into null on the reading side.
        parcel.writeStringList(certs)
        parcel.writeString(dyAccount)
        parcel.writeString(xhsAccount)
        parcel.writeString(instagramAccount)
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeInt(if (vipValid) 1 else 0)
        parcel.writeInt(hideCompany)
        parcel.writeString(icon)
        parcel.writeString(iconCover)
        parcel.writeInt(iconTag)
        parcel.writeInt(iconScore)
        parcel.writeInt(charmScore)
        // Nullable nested object: 0 alone for null, or 1 followed by the card's own fields, which
        // IdCard.CREATOR reads back.
        val idCard: IdCard? = this.idCard
        if (idCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            idCard.writeToParcel(parcel, flags)
        }
        parcel.writeInt(incomeCash)
        parcel.writeInt(incomeGifAlbum)
        parcel.writeInt(incomeTotal)
        parcel.writeInt(rechargeBalance)
        parcel.writeInt(incomeWait)
        parcel.writeString(industry)
        parcel.writeString(job)
        parcel.writeStringList(labels)
        parcel.writeStringList(oftenCities)
        parcel.writeString(phone)
        parcel.writeInt(if (phoneValid) 1 else 0)
        parcel.writeInt(if (realCert) 1 else 0)
        parcel.writeString(registerStatus)
        parcel.writeLong(registerTime)
        parcel.writeLong(activeTime)
        parcel.writeString(role)
        parcel.writeLong(roleChangeTime)
        parcel.writeInt(if (selfPhoto) 1 else 0)
        parcel.writeString(status)
        parcel.writeInt(introStatus)
        parcel.writeString(tripArrivalCity)
        parcel.writeString(tripFromCity)
        parcel.writeString(tripTarget)
        parcel.writeLong(tripDynamicId)
        parcel.writeLong(tripDynamicTime)
        parcel.writeLong(tripSetTime)
        parcel.writeString(tripArrivalCityLast)
        parcel.writeString(tripFromCityLast)
        parcel.writeLong(tripValidSec)
        // Same list layout as albums: presence int, count, then each UserCertInfo written by its
        // own writeToParcel.
        val userCertInfos: List<UserCertInfo>? = this.userCertInfos
        if (userCertInfos == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListHeader(parcel, 1, userCertInfos)
            while (iterator.hasNext()) {
                (iterator.next() as UserCertInfo).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(username)
        parcel.writeInt(if (walletRecordExist) 1 else 0)
        parcel.writeString(wxAccount)
        parcel.writeString(xtAccount)
        parcel.writeString(wxNewAccount)
        parcel.writeInt(if (wxNewAccountFill) 1 else 0)
        val wxAccountStatus: Int? = this.wxAccountStatus
        if (wxAccountStatus == null) {
            parcel.writeInt(0)
        } else {
            // The presence int 1 is followed by the int value, which the constructor reads with a
            // second readInt.
            ParcelHelper.writeIntToParcel(parcel, 1, wxAccountStatus)
        }
        parcel.writeString(zfbAccount)
        parcel.writeString(zfbRealName)
        parcel.writeString(zodiac)
        parcel.writeString(zodiacEn)
        parcel.writeString(likedType)
        parcel.writeInt(if (beBlacked) 1 else 0)
        parcel.writeInt(if (blacked) 1 else 0)
        parcel.writeString(invisibleType)
        parcel.writeInt(if (self) 1 else 0)
        parcel.writeLong(frozenLeftTime)
        parcel.writeString(city)
        parcel.writeString(distance)
        parcel.writeInt(if (ownerAwardStatus) 1 else 0)
        parcel.writeString(intro)
        parcel.writeString(emotion)
        parcel.writeString(emotionView)
        parcel.writeStringList(demands)
        parcel.writeStringList(demandsView)
        parcel.writeString(welcomeInfo)
        parcel.writeStringList(favourites)
        parcel.writeString(drink)
        parcel.writeString(drinkView)
        // Written raw with no marker, matching the single readFloat on the reading side.
        parcel.writeFloat(profilePercent)
        parcel.writeString(fitness)
        parcel.writeString(fitnessView)
        parcel.writeString(smoke)
        parcel.writeString(smokeView)
        val height: Int? = this.height
        if (height == null) {
            parcel.writeInt(0)
        } else {
            // A null height writes only the 0. Otherwise the helper writes 1 and the value, so the
            // reader can bring back null.
            ParcelHelper.writeIntToParcel(parcel, 1, height)
        }
        parcel.writeString(school)
        parcel.writeInt(schoolStatus)
        parcel.writeInt(sumGiftFee)
        parcel.writeInt(sumSendGiftFee)
        parcel.writeInt(iconPraiseCount)
        parcel.writeInt(if (iconPraised) 1 else 0)
        parcel.writeInt(if (iconPerson) 1 else 0)
        parcel.writeInt(if (facelessCertIng) 1 else 0)
        parcel.writeInt(giftSend)
        parcel.writeInt(giftAccept)
        parcel.writeStringList(dynamicPics)
        parcel.writeLong(dynamicCount)
        parcel.writeInt(tripLevel)
        parcel.writeStringList(tags)
        parcel.writeStringList(highCerts)
        parcel.writeString(createChatRequires)
        parcel.writeString(createChatCondition)
        parcel.writeLong(dateGiftSender)
        parcel.writeInt(if (hasAuditHighCert) 1 else 0)
        parcel.writeInt(hideFrom)
        parcel.writeLong(vipExpiredSec)
        val vipLevel: Int? = this.vipLevel
        if (vipLevel == null) {
            parcel.writeInt(0)
        } else {
            // Same presence-then-value layout as height, so a null vipLevel survives a round trip.
            ParcelHelper.writeIntToParcel(parcel, 1, vipLevel)
        }
        parcel.writeLong(vipExpiredTime)
        parcel.writeString(vipProductType)
        parcel.writeLong(encounterUserCount)
        parcel.writeLong(presentExpiredTime)
        parcel.writeInt(likePresent)
        parcel.writeString(flightDate)
        parcel.writeLong(flightId)
        parcel.writeInt(areaCode)
        parcel.writeString(flightNO)
        parcel.writeInt(if (flightSelfIn) 1 else 0)
        parcel.writeLong(harassmentLeftTime)
        // The presence int comes first, and QuizResult's own fields follow inline only when it is
        // non-null.
        val quizResult: QuizResult? = this.quizResult
        if (quizResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quizResult.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (chatValid) 1 else 0)
        parcel.writeString(chatValidType)
        parcel.writeInt(if (taskGiftFinish) 1 else 0)
        parcel.writeString(albumPermission)
        parcel.writeInt(if (albumUnlocked) 1 else 0)
        parcel.writeInt(if (showCoinConsumeLevel) 1 else 0)
        // Matches the constructor's read through UserLevel.CREATOR after a presence int.
        val coinConsumeLevel: UserLevel? = this.coinConsumeLevel
        if (coinConsumeLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coinConsumeLevel.writeToParcel(parcel, flags)
        }
        parcel.writeInt(smsValidCount)
        parcel.writeInt(smsValidFailCount)
        parcel.writeInt(if (smsWarnOpen) 1 else 0)
        parcel.writeInt(if (pubRealDynamic) 1 else 0)
        parcel.writeInt(if (stageHide) 1 else 0)
        parcel.writeInt(if (chtWink) 1 else 0)
        parcel.writeInt(showLocationType)
        parcel.writeInt(if (openLocationPermission) 1 else 0)
        parcel.writeInt(costAwardCoin)
        parcel.writeLong(giftMessageTime)
        parcel.writeLong(sendStarCount)
        // Presence int, count, then each ProductResponse, mirroring the loop that reads wantGifts.
        val wantGifts: List<ProductResponse>? = this.wantGifts
        if (wantGifts == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListHeader(parcel, 1, wantGifts)
            while (iterator.hasNext()) {
                (iterator.next() as ProductResponse).writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(inviteAwardPermissionCount)
        parcel.writeInt(sysFunUnlockPermissionCount)
        parcel.writeInt(if (hasInvitedIconCert) 1 else 0)
        parcel.writeInt(vipPermissionCount)
        parcel.writeInt(if (accountInfoOpen) 1 else 0)
        parcel.writeInt(if (accountSearchOpen) 1 else 0)
        parcel.writeString(invitePhone)
        val inviteUser: Long? = this.inviteUser
        if (inviteUser == null) {
            parcel.writeInt(0)
        } else {
            // A null inviteUser writes only 0. Otherwise the helper writes 1 and the long.
            ParcelHelper.writeIntAndLong(parcel, 1, inviteUser)
        }
        parcel.writeString(wantGender)
        parcel.writeInt(if (otherCompanyHide) 1 else 0)
        parcel.writeInt(if (selfCompanyHide) 1 else 0)
        // This is the last constructor value. The fields written after it must also be read
        // last.
        parcel.writeLong(tripValidTime)
        // commonLabels is non-null, so a real list is always written here, and readStringList
        // fills it back in place.
        parcel.writeStringList(commonLabels)
        // The presence int lets the reader tell a null profileEvaluate apart from one whose fields
        // follow. The safe-call write below then adds nothing for null.
        parcel.writeInt(if (profileEvaluate == null) 0 else 1)
        profileEvaluate?.writeToParcel(parcel, flags)
        // Last item of a UserEntity block. An Album that embeds this user writes its albumId right
        // after it.
        parcel.writeInt(if (nobility == null) 0 else 1)
        nobility?.writeToParcel(parcel, flags)
    }

    // An album or media item that always embeds the owning user; the default is the shared Empty
    // instance. Its generated equals, hashCode, toString and copy use only the constructor
    // properties, so they include user but leave out albumId, album, unlockCost, unlocked and
    // selected. id overrides a member of EventSource<Long>.
    @Suppress("KDocMissingDocumentation")
    data class Album(
        @SerializedName("id")
        override var id: Long = 0,
        @SerializedName("thumb")
        var thumb: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("url")
        var rawUrl: String? = null,
        @SerializedName("gif")
        var gif: String? = null,
        @SerializedName("video")
        var video: String? = null,
        @SerializedName("height")
        var height: Int = 0,
        @SerializedName("width")
        var width: Int = 0,
        @SerializedName("status")
        var status: Int = 1,
        @SerializedName("viewCount")
        var viewCount: Int = 0,
        @SerializedName("praised")
        var praised: Boolean = false,
        @SerializedName("praiseCount")
        var praiseCount: Int = 0,
        @SerializedName("dissed")
        var dissed: Boolean = false,
        @SerializedName("dissCount")
        var dissCount: Int = 0,
        @SerializedName("burn")
        var burn: Boolean = false,
        @SerializedName("fired")
        var fired: Boolean = false,
        @SerializedName("firedId")
        var firedId: Long = 0,
        @SerializedName("empty")
        var empty: Boolean = false,
        @SerializedName("expand")
        var expand: Boolean = false,
        @SerializedName("viewRequire")
        var viewRequire: String? = null,
        @SerializedName("dynamicContent")
        var dynamicContent: String? = null,
        @SerializedName("dynamicId")
        var dynamicId: Long = 0L,
        @SerializedName("isLive")
        var isLive: Boolean = false,
        @SerializedName("selfTag")
        var selfTag: Boolean = false,
        @SerializedName("user")
        var user: UserEntity = Empty
    ) : Parcelable, EventSource<Long> {
        // Declared in the body, so copy() does not carry it over, and it is ignored by equality.
        // It is still parceled after the nested user.
        @SerializedName("albumId")
        var albumId: Long = 0

        @SerializedName("album")
        var album: String? = null

        @SerializedName("unlockCost")
        var unlockCost: Int = 0

        @SerializedName("unlocked")
        var unlocked: Boolean = false


        // A private flag that Gson has no @SerializedName for. It is still parceled last, and it
        // is read and changed only through setSelected and isSelected.
        private var selected: Boolean = false

        // Reads the 24 scalar constructor values in declaration order, then the nested user
        // through UserEntity.CREATOR. That creator also reads the user's trailing fields, which
        // leaves the parcel positioned at albumId.
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            UserEntity.CREATOR.createFromParcel(parcel)
        ) {
            // Must run after the nested user has been fully read, because these values were
            // written after it.
            readUnlockFields(parcel)
        }

        // The fields writeToParcel writes after the nested user, read back in the same order.
        fun readUnlockFields(parcel: Parcel) {
            // The read order albumId, album, unlockCost, unlocked, selected matches the last five
            // writes in writeToParcel.
            albumId = parcel.readLong()
            album = parcel.readString()
            unlockCost = parcel.readInt()
            unlocked = parcel.readInt() != 0
            selected = parcel.readInt() != 0
        }

        // Changes only this album object. Because the flag sits outside the constructor, copy()
        // resets it to false.
        fun setSelected(selected: Boolean) {
            this.selected = selected
        }

        fun isSelected(): Boolean {
            return this.selected
        }

        // A case-insensitive substring test on rawUrl, video and thumb, where null counts as an
        // empty string. For example, rawUrl ".../SENSITIVE_a.jpg" gives true. It reads rawUrl
        // directly, so the review-mode placeholder returned by url does not affect it.
        val isSensitive: Boolean get() {
            return rawUrl.orEmpty().contains("sensitive", true) ||
                    video.orEmpty().contains("sensitive", true) ||
                    thumb.orEmpty().contains("sensitive", true)
        }

        // Tries thumb, then url, then video, and a blank string counts as missing. It returns an
        // empty string when all three are blank or null.
        val displayCover: String
            get() {
                var path: String
                path = this.thumb.orEmpty()
                if (path.isBlank()) {
                    // Goes through the url getter, so in review mode a burned item's cover can be
                    // the placeholder rather than rawUrl.
                    path = url.orEmpty()
                }
                if (path.isBlank()) {
                    path = video.orEmpty()
                }
                return path
            }

        // Tries gif, then url, then thumb, each skipped when blank. It returns an empty string if
        // none has text.
        val displayImage: String
            get() {
                var path: String
                path = gif.orEmpty()
                if (path.isBlank()) {
                    path = url.orEmpty()
                }
                if (path.isBlank()) {
                    path = thumb.orEmpty()
                }
                return path
            }

        // Chooses displayCover when either UserEntityHelper check reports video, and displayImage
        // otherwise.
        val displayOriginCover: String
            get() {
                return if (UserEntityHelper.hasVideo(this) || UserEntityHelper.isVideoAlbum(this))
                    displayCover else displayImage
            }

        // Every read calls ConfigManager.getConfig().isReviewState(). When that is true and burn
        // is set, a fixed placeholder address is returned, otherwise rawUrl unchanged. The
        // placeholder is never stored, and writeToParcel and isSensitive keep using rawUrl.
        val url: String?
            get() {
                // 审核模式中如果是敏感照片不显示
                if (ConfigManager.getConfig().isReviewState() && burn)
                    return "https://cdn.example/static/sensitive_review_small.png"
                return rawUrl
            }

        // 0 declares that an album parcel holds no file descriptors.
        override fun describeContents(): Int = 0

        // Writes the 24 scalar constructor values in the same order the parcel constructor reads
        // them. Booleans are written as ints, 1 or 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(thumb)
            parcel.writeString(type)
            parcel.writeString(rawUrl)
            parcel.writeString(gif)
            parcel.writeString(video)
            parcel.writeInt(height)
            parcel.writeInt(width)
            parcel.writeInt(status)
            parcel.writeInt(viewCount)
            parcel.writeInt(if (praised) 1 else 0)
            parcel.writeInt(praiseCount)
            parcel.writeInt(if (dissed) 1 else 0)
            parcel.writeInt(dissCount)
            parcel.writeInt(if (burn) 1 else 0)
            parcel.writeInt(if (fired) 1 else 0)
            parcel.writeLong(firedId)
            parcel.writeInt(if (empty) 1 else 0)
            parcel.writeInt(if (expand) 1 else 0)
            parcel.writeString(viewRequire)
            parcel.writeString(dynamicContent)
            parcel.writeLong(dynamicId)
            parcel.writeInt(if (isLive) 1 else 0)
            parcel.writeInt(if (selfTag) 1 else 0)
            // Writes the whole user block, including commonLabels, profileEvaluate and nobility.
            // UserEntity.CREATOR consumes all of it before readUnlockFields runs.
            user.writeToParcel(parcel, flags)
            // The five body fields follow the user and must stay in this order to match
            // readUnlockFields.
            parcel.writeLong(albumId)
            parcel.writeString(album)
            parcel.writeInt(unlockCost)
            parcel.writeInt(if (unlocked) 1 else 0)
            parcel.writeInt(if (selected) 1 else 0)
        }

        companion object {
            /**
             * A shared album with every default, including the shared Empty user, so any change to
             * it is seen by every holder.
             */
            @JvmField
            val EmptyAlbum: Album = Album()

            /**
             * UserEntity's parcel constructor calls this creator once for each album it reads.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Album> = AlbumCreator()
        }
    }

    // Identity-card data that Gson fills from the 14 annotated keys. The five unannotated
    // constructor properties from idNumber onward are matched by their own property names. icon1
    // and icon2 sit in the body, so the generated equals, hashCode and copy leave them out.
    data class IdCard(

        @SerializedName("address")
        var address: String? = null,

        @SerializedName("birthday")
        var birthday: String? = null,

        @SerializedName("gender")
        var gender: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("nation")
        var nation: String? = null,

        @SerializedName("no")
        var no: String? = null,

        @SerializedName("picBack")
        var picBack: String? = null,

        @SerializedName("picBackWatermark")
        var picBackWatermark: String? = null,

        @SerializedName("picFront")
        var picFront: String? = null,

        @SerializedName("picFrontWatermark")
        var picFrontWatermark: String? = null,

        @SerializedName("signAgent")
        var signAgent: String? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("validEnd")
        var validEnd: String? = null,

        @SerializedName("validStart")
        var validStart: String? = null,
        val idNumber: String? = null,    // 身份证号
        val idType: Int = 0,             // 证件类型
        val idName: String? = null,      // 证件姓名
        val idExpire: String? = null,    // 过期时间
        val idIssue: String? = null,     // 签发机关

    ) : Parcelable {
        /**
         * Outside the constructor, so equality and copy() ignore it, but it is parceled after
         * idIssue.
         */
        @SerializedName("icon1")
        var icon1: String? = null       // 示例： // http://XXX.jpg/点开大图

        @SerializedName("icon2")
        var icon2: String? = null       // 示例： // http://XXX.jpg/点开大图

        /**
         * Reads the constructor fields in declaration order, which must match writeToParcel one for
         * one. Adding, removing or reordering a field on only one side shifts every later value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
            // icon1 and icon2 are read after all 19 constructor values: 15 strings, the idType int
            // and 3 more strings.
            icon1 = parcel.readString()
            icon2 = parcel.readString()
        }

        /**
         * The write order mirrors the parcel constructor one for one, with icon1 and icon2 last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(birthday)
            parcel.writeString(gender)
            parcel.writeString(name)
            parcel.writeString(nation)
            parcel.writeString(no)
            parcel.writeString(picBack)
            parcel.writeString(picBackWatermark)
            parcel.writeString(picFront)
            parcel.writeString(picFrontWatermark)
            parcel.writeString(signAgent)
            parcel.writeString(type)
            parcel.writeString(validEnd)
            parcel.writeString(validStart)
            parcel.writeString(idNumber)
            // idType is the only non-string value in the card, so it is written as an int in
            // position 16.
            parcel.writeInt(idType)
            parcel.writeString(idName)
            parcel.writeString(idExpire)
            parcel.writeString(idIssue)
            parcel.writeString(icon1)
            parcel.writeString(icon2)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives IdCard a static CREATOR field, which is what
         * UserEntity's constructor calls for the card.
         */
        companion object CREATOR : Parcelable.Creator<IdCard> {
            override fun createFromParcel(parcel: Parcel): IdCard {
                return IdCard(parcel)
            }

            override fun newArray(size: Int): Array<IdCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Certification record for a user. Only the five constructor properties take part in the
    // generated equals, hashCode and copy, and the body fields are still parceled after them.
    data class UserCertInfo(
        @SerializedName("airCompany")
        var airCompany: String? = null,

        @SerializedName("cert")
        var cert: String? = null,

        @SerializedName("result")
        var result: String? = null,

        @SerializedName("status")
        var status: Int? = null,

        @SerializedName("time")
        var time: String? = null
    ) : Parcelable {
        @SerializedName("id")
        var id: Long = 0

        /**
         * A nullable list, parceled with writeStringList, so null comes back as null.
         */
        @SerializedName("certPointLevels") // 做认证的级别，列表json数组形式
        var certPointLevels: MutableList<String>? = null

        /**
         * Parceled with writeTypedList and read with createTypedArrayList, so a null list is
         * preserved.
         */
        @SerializedName("certProblems") // 认证问题
        var certProblems: MutableList<CertProblem>? = null

        @SerializedName("certStatus") //认证状态：自动认证，人工审核，审核未通过
        var certStatus: String = ""

        @SerializedName("certifyTime") // 认证完成时间（毫秒）
        var certifyTime: Long = 0L

        @SerializedName("hasDateGift") // 是否已发送约会送机票
        var hasDateGift: Boolean = false

        @SerializedName("height") // 身高
        var height: Int = 0

        @SerializedName("userAirCompany") // 角色类型：空乘、飞行员
        var userAirCompany: String = ""

        /**
         * Reads the three strings, then status as a presence int plus value, then time. The body
         * then reads the remaining fields in the order writeToParcel wrote them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
            id = parcel.readLong()
            certPointLevels = parcel.createStringArrayList()
            // CertProblem is passed as the creator for each element. The count written by
            // writeTypedList decides how many elements are read, and -1 gives null.
            certProblems = parcel.createTypedArrayList(CertProblem)
            // certStatus is declared non-null and is always written, so the string read here is
            // present. toString() only narrows the nullable platform type, and it would give the
            // text "null" if a null were ever read.
            certStatus = parcel.readString().toString()
            certifyTime = parcel.readLong()
            // hasDateGift is written as a single byte, so it is read back as a byte rather than an
            // int.
            hasDateGift = parcel.readByte() != 0.toByte()
            height = parcel.readInt()
            userAirCompany = parcel.readString().toString()
        }

        /**
         * The order of these writes has to match the reads in the parcel constructor. status is
         * the one boxed value, so it gets a presence int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airCompany)
            parcel.writeString(cert)
            parcel.writeString(result)
            // A presence flag precedes the nullable status
            val status = this.status
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            parcel.writeString(time)
            parcel.writeLong(id)
            parcel.writeStringList(certPointLevels)
            // writeTypedList writes a count and then each element's own fields; a null list is
            // written as -1.
            parcel.writeTypedList(certProblems)
            parcel.writeString(certStatus)
            parcel.writeLong(certifyTime)
            // Written as one byte, which the constructor's readByte expects.
            parcel.writeByte(if (hasDateGift) 1 else 0)
            parcel.writeInt(height)
            parcel.writeString(userAirCompany)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by UserEntity when it reads each element of userCertInfos.
         */
        companion object CREATOR : Parcelable.Creator<UserCertInfo> {
            override fun createFromParcel(parcel: Parcel): UserCertInfo {
                return UserCertInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserCertInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The Parcelize plugin generates writeToParcel, describeContents and CREATOR from these seven
    // constructor properties, so adding a property needs no hand-written parcel code.
    @Parcelize
    data class Room(
        val id: String = "",             // 房间ID
        val name: String = "",           // 房间名称
        val type: Int = 1,               // 房间类型
        val createTime: Long = 0L,       // 创建时间（时间戳）
        val maxUsers: Int = 0,           // 最大用户数
        val currentUsers: Int = 0,       // 当前用户数
        val isMuted: Boolean = false     // 是否禁音
    ):Parcelable
}
