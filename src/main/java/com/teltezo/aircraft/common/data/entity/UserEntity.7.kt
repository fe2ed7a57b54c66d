package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.EventSource
import unnamed.Strings
import unnamed.wo4

class UserEntity(
    @wo4(alternate = ["userId"], value = "id")
    private var id: Long,
    @wo4("participantId")
    private val participantId: String?,
    @wo4("anonymous")
    private val anonymous: Boolean,
    @wo4("profileEnabled")
    private val profileEnabled: Boolean,
    @wo4("allowAnonymousChat")
    private val allowAnonymousChat: Boolean,
    @wo4("avatarMode")
    private val avatarMode: String?,
    @wo4("directBallReceiving")
    private val directBallReceiving: Boolean,
    @wo4("cardDataEntry")
    private val cardDataEntry: Boolean?,
    @wo4("urgeUpdateUrged")
    private val urgeUpdateUrged: Boolean?,
    @wo4("urgeUpdateCooldownEndTime")
    private val urgeUpdateCooldownEndTime: Long?,
) : Parcelable, EventSource {

    @wo4("isEmpty")
    var isEmpty = false

    @wo4("age")
    var age: Int = 0

    @wo4("accountId")
    var accountId: String? = null

    @wo4("accountSetTime")
    var accountSetTime: Long = 0


    /**
     * 公司，带前缀
     */
    @wo4("airCompany")
    var airCompany: String? = null

    /**
     * 公司，无前缀
     */
    @wo4("airCompanyNoPre")
    var airCompanyNoPre: String? = null

    @wo4("airJob")
    var airJob: String? = null

    @wo4("albums")
    var albums: List<Album>? = null

    @wo4("baseCity")
    var baseCity: String? = null

    @wo4("birthday")
    var birthday: String? = null

    @wo4("certs")
    var certs: List<String>? = null

    @wo4("dyAccount")
    private var dyAccount: String? = null

    @wo4("xhsAccount")
    private var xhsAccount: String? = null

    @wo4("instagramAccount")
    private var instagramAccount: String? = null

    @wo4("email")
    private var email: String? = null

    @wo4("gender")
    private var gender: String? = null// "male": 男，"female": 女

    @wo4("vipValid")
    private var vipValid: Boolean = false

    @wo4("hideCompany")
    private var hideCompany: Int = 0           // 公司隐藏设置（0=都不隐藏,1=隐藏他公司信息,2=隐藏自己公司信息,3=互相隐藏公司信息）

    @wo4("icon")
    private var icon: String? = null

    @wo4("iconCover")
    private var iconCover: String? = null

    @wo4("iconTag")
    private var iconTag: Int = 0

    @wo4("iconScore")
    private var iconScore: Int = 0

    @wo4("charmScore")
    private var charmScore: Int = 0

    @wo4("idCard")
    private var idCard: IdCard? = null

    @wo4("incomeCash")
    private var incomeCash: Int = 0

    @wo4("incomeGifAlbum")
    private var incomeGifAlbum: Int = 0

    @wo4("incomeTotal")
    private var incomeTotal: Int = 0

    @wo4("rechargeBalance")
    private var rechargeBalance: Int = 0

    @wo4("incomeWait")
    private var incomeWait: Int = 0

    @wo4("industry")
    private var industry: String? = null

    @wo4("job")
    private var job: String? = null

    @wo4("labels")
    private var labels: List<String>? = null

    @wo4("oftenCities")
    private var oftenCities: List<String>? = null

    @wo4("phone")
    private var phone: String? = null

    @wo4("phoneValid")
    private var phoneValid: Boolean = false    // 手机是否需要验证

    @wo4("realCert")
    private var realCert: Boolean = false

    @wo4("registerStatus")
    private var registerStatus: String? = null// "": 空闲，"unfinished": 未填完信息

    @wo4("registerTime")
    private var registerTime: Long = 0     // 用户注册成功的日期  以毫秒为单位存储

    @wo4("activeTime")
    var activeTime: Long = 0     // 用户最近一次活跃时间 以毫秒为单位存储

    @wo4("role")
    private var role: String? = null          // "00": 普通用户，"10": 空乘，"20": 飞行员

    @wo4("roleChangeTime")
    private var roleChangeTime: Long = 0

    @wo4("selfPhoto")
    private var selfPhoto: Boolean = false

    @wo4(alternate = ["userStatus"], value = "status")
    private var status: String? = null          // "": 空闲，"rest": 歇息，"delete","deleted": 删除

    @wo4("introStatus")
    private var introStatus: Int = 0          // 0: "": 空闲，1:"审核中": ，2: "未通过审核"

    @wo4("tripArrivalCity")
    private var tripArrivalCity: String? = null        // 要到达的城市

    @wo4("tripFromCity")
    private var tripFromCity: String? = null

    @wo4("tripTarget")
    private var tripTarget: String? = null

    @wo4("tripDynamicId")
    private var tripDynamicId: Long = 0L

    @wo4("tripDynamicTime")
    private var tripDynamicTime: Long = 0L

    @wo4("tripSetTime")
    private var tripSetTime: Long = 0L

    @wo4("tripArrivalCityLast")
    private var tripArrivalCityLast: String? = null

    @wo4("tripFromCityLast")
    private var tripFromCityLast: String? = null

    @wo4("tripValidSec")
    private var tripValidSec: Long = 0L

    @wo4("userCertInfos")
    private var userCertInfos: List<UserCertInfo>? = null        // 认证内容

    @wo4("username")
    private var username: String? = null

    @wo4("walletRecordExist")
    private var walletRecordExist: Boolean = false

    @wo4("wxAccount")
    private var wxAccount: String? = null

    @wo4("xtAccount")
    private var xtAccount: String? = null

    @wo4("wxNewAccount")
    private var wxNewAccount: String? = null

    @wo4("wxNewAccountFill")
    private var wxNewAccountFill: Boolean = false

    @wo4("wxAccountStatus") // 0：未审核，1：通过，-1：未通过
    private var wxAccountStatus: Int? = null

    @wo4("zfbAccount")
    private var zfbAccount: String? = null

    @wo4("zfbRealName")
    private var zfbRealName: String? = null         // 支付宝实名

    @wo4("zodiac")
    var zodiac: String? = null          // 星座

    @wo4("zodiacEn")
    var zodiacEn: String? = null     // 星座

    @wo4("likedType")
    private var likedType: String? = null


    @wo4("beBlacked")
    var beBlacked: Boolean = false              // 自己是否被拉黑了

    @wo4("blacked")
    var blacked: Boolean = false                // 自己是否把对方拉黑了

    @wo4("invisibleType")
    private var invisibleType: String? = null // 隐身类型（half: 冻结， full:全部隐藏，无视vip有效状态）

    @wo4("self")
    private var self: Boolean = false           // 是否是自己

    @wo4("frozenLeftTime")
    private var frozenLeftTime: Long = 0L

    @wo4("city")
    private var city: String? = null       // 所在城市

    @wo4("distance")
    private var distance: String? = null     // 使用实时定位计算出来的距离大约描述

    /**
     * Arguments are evaluated left to right, so these ten reads take the first ten values of the
     * Parcel, in constructor-parameter order, before the body runs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()?.toBoolean(),
        parcel.readString()?.toBoolean(),
        parcel.readString()?.toLong(),
    ) {
        // Every property, including those declared below this constructor, already holds its
        // initializer value when this body runs, because the primary constructor runs all
        // initializers first. The assignments here are therefore final and are not reset
        // afterwards. The reads must keep exactly the order and types in which the values were
        // written: one shifted read misaligns every field after it.
        isEmpty = parcel.readByte() != 0.toByte()
        age = parcel.readInt()
        accountId = parcel.readString()
        accountSetTime = parcel.readLong()
        airCompany = parcel.readString()
        airCompanyNoPre = parcel.readString()
        airJob = parcel.readString()
        // Unlike certs, albums always ends up as a non-null list here, empty when nothing is read
        // into it.
        albums = mutableListOf<Album>().apply {
            parcel.readList(this, Album::class.java.classLoader)
        }
        baseCity = parcel.readString()
        birthday = parcel.readString()
        // createStringArrayList returns null when no list was written, so certs keeps the
        // difference between null and empty.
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
        idCard = parcel.readParcelable(IdCard::class.java.classLoader)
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
        userCertInfos = mutableListOf<UserCertInfo>().apply {
            parcel.readList(this, UserCertInfo::class.java.classLoader)
        }
        username = parcel.readString()
        walletRecordExist = parcel.readByte() != 0.toByte()
        wxAccount = parcel.readString()
        xtAccount = parcel.readString()
        wxNewAccount = parcel.readString()
        wxNewAccountFill = parcel.readByte() != 0.toByte()
        // readValue carries a type tag, so a null Int comes back as null, which readInt cannot do.
        // The as? cast also turns a value of any other type into null.
        wxAccountStatus = parcel.readValue(Int::class.java.classLoader) as? Int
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
        // From here on the fields are declared below this constructor. Their position in the
        // Parcel follows this list, not the order in which they are declared.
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
        profilePercent = parcel.readFloat()
        fitness = parcel.readString()
        fitnessView = parcel.readString()
        smoke = parcel.readString()
        smokeView = parcel.readString()
        // Nullable Int read through readValue so that null survives, as for wxAccountStatus.
        height = parcel.readValue(Int::class.java.classLoader) as? Int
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
        // tags is a val created empty by its initializer, so it is filled in place rather than
        // reassigned. readStringList resizes the target to the written count.
        parcel.readStringList(tags)
        // Filled in place for the same reason as tags.
        parcel.readStringList(highCerts)
        hideFrom = parcel.readInt()
        vipExpiredSec = parcel.readLong()
        // Nullable Int read through readValue so that null survives.
        vipLevel = parcel.readValue(Int::class.java.classLoader) as? Int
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
        // The readParcelable overload that takes only a class loader is deprecated from API 33,
        // hence the suppression. It returns null when a null object was written.
        @Suppress("DEPRECATION")
        quizResult = parcel.readParcelable<QuizResult>(QuizResult::class.java.classLoader)
        chatValid = parcel.readByte() != 0.toByte()
        chatValidType = parcel.readString()
        taskGiftFinish = parcel.readByte() != 0.toByte()
        albumPermission = parcel.readString()
        albumUnlocked = parcel.readByte() != 0.toByte()
        showCoinConsumeLevel = parcel.readByte() != 0.toByte()
        coinConsumeLevel = parcel.readParcelable(UserLevel::class.java.classLoader)
        costAwardCoin = parcel.readInt()
        giftMessageTime = parcel.readLong()
        sendStarCount = parcel.readLong()
        wantGifts = mutableListOf<ProductResponse>().apply {
            parcel.readList(this, ProductResponse::class.java.classLoader)
        }
        inviteAwardPermissionCount = parcel.readInt()
        sysFunUnlockPermissionCount = parcel.readInt()
        hasInvitedIconCert = parcel.readByte() != 0.toByte()
        vipPermissionCount = parcel.readInt()
        accountInfoOpen = parcel.readByte() != 0.toByte()
        accountSearchOpen = parcel.readByte() != 0.toByte()
        invitePhone = parcel.readString()
        // readValue with the as? Long cast keeps a null inviteUser null.
        inviteUser = parcel.readValue(Long::class.java.classLoader) as? Long
        wantGender = parcel.readString()
        otherCompanyHide = parcel.readByte() != 0.toByte()
        selfCompanyHide = parcel.readByte() != 0.toByte()
        tripValidTime = parcel.readLong()
        // commonLabels is a val, so it is filled in place like tags. Each element is resolved with
        // the Strings class loader.
        parcel.readList(commonLabels, Strings::class.java.classLoader)
        profileEvaluate = parcel.readParcelable(ProfileEvaluate::class.java.classLoader)
        nobility = parcel.readParcelable(Nobility::class.java.classLoader)
    }


    @wo4("ownerAwardStatus")
    private var ownerAwardStatus: Boolean = false

    @wo4("intro")
    private var intro: String? = null

    @wo4("emotion")
    private var emotion: String? = null

    @wo4("emotionView")
    private var emotionView: String? = null

    @wo4("demands")
    private var demands: List<String>? = null

    @wo4("demandsView")
    private var demandsView: List<String>? = null

    @wo4("welcomeInfo")
    private var welcomeInfo: String? = null

    @wo4("favourites")
    private var favourites: List<String>? = null

    @wo4("drink")
    private var drink: String? = null

    @wo4("drinkView")
    private var drinkView: String? = null

    @wo4("profilePercent")
    private var profilePercent: Float = 0F

    @wo4("fitness")
    private var fitness: String? = null

    @wo4("fitnessView")
    private var fitnessView: String? = null

    @wo4("smoke")
    private var smoke: String? = null

    @wo4("smokeView")
    private var smokeView: String? = null

    @wo4("height")
    private var height: Int? = null

    @wo4("school")
    private var school: String? = null

    @wo4("schoolStatus")
    private var schoolStatus: Int = 0

    @wo4("sumGiftFee")
    private var sumGiftFee: Int = 0

    @wo4("sumSendGiftFee")
    private var sumSendGiftFee: Int = 0

    @wo4("iconPraiseCount")
    private var iconPraiseCount: Int = 0

    @wo4("iconPraised")
    private var iconPraised: Boolean = false

    @wo4("iconPerson")
    private var iconPerson: Boolean = false

    @wo4("facelessCertIng")
    private var facelessCertIng: Boolean = false

    @wo4("giftSend")
    private var giftSend: Int = 0

    @wo4("giftAccept")
    private var giftAccept: Int = 0

    @wo4("dynamicPics")
    private var dynamicPics: List<String>? = null

    @wo4("dynamicCount")
    private var dynamicCount: Long = 0L

    @wo4("tripLevel")
    private var tripLevel: Int = 0

    @wo4("tags")
    private val tags: MutableList<String> = mutableListOf()

    @wo4("highCerts")
    private val highCerts: MutableList<String> = mutableListOf()

    /**
     * This val, and the others down to hasAuditHighCert, has no read in the Parcel constructor. A
     * copy rebuilt from a Parcel keeps the default shown here.
     */
    @wo4("createChatRequires")
    private val createChatRequires: String? = null

    @wo4("createChatCondition")
    private val createChatCondition: String? = null

    @wo4("dateGiftSender")
    private val dateGiftSender: Long = 0

    @wo4("hasAuditHighCert")
    private val hasAuditHighCert: Boolean = false   // 中级认证是否审核成功

    @wo4("hideFrom")
    private var hideFrom: Int = 0

    @wo4("vipExpiredSec")
    private var vipExpiredSec: Long = 0

    @wo4("vipLevel")
    private var vipLevel: Int? = null

    @wo4("vipExpiredTime")
    private var vipExpiredTime: Long = 0

    @wo4("vipProductType")
    private var vipProductType: String? = null           // "": 非vip， forever ： 终生，other：vip，区分续费不同vip

    @wo4("encounterUserCount")
    private var encounterUserCount: Long = 0L    // 累计和人相遇次数，多少数即异性人数

    @wo4("presentExpiredTime")
    private var presentExpiredTime: Long = 0

    @wo4("likePresent")
    private var likePresent: Int = 0

    @wo4("flightDate")
    private var flightDate: String? = null         // 航班日期

    @wo4("flightId")
    private var flightId: Long = 0

    @wo4("areaCode")
    private var areaCode: Int = 0            // 国家（地区）区号

    @wo4("flightNO")
    private var flightNO: String? = null           // 航班号码

    @wo4("flightSelfIn")
    private var flightSelfIn: Boolean = false



    @wo4("harassmentLeftTime")
    private var harassmentLeftTime = 0L   // 异常骚扰，临时拉黑异性中间剩余时间

    @wo4("quizResult")
    private var quizResult: QuizResult? = null

    @wo4("chatValid")
    private var chatValid: Boolean = false           // 套磁(创建会话)是否需要邀请朋友(得到推广邀请分享码才能套磁)

    @wo4("chatValidType")
    private var chatValidType: String? = null              // 验证类型（none: 不需要验证，invite_code首选邀请码验证，可以免费使用

    @wo4("taskGiftFinish") // 任务礼包是否领取完了
    private var taskGiftFinish = false //是否显示新手金币引导任务

    @wo4("albumPermission")
    private var albumPermission: String? = null

    @wo4("albumUnlocked")
    private var albumUnlocked: Boolean = false

    @wo4("showCoinConsumeLevel")
    private var showCoinConsumeLevel: Boolean = false

    @wo4("coinConsumeLevel")
    private var coinConsumeLevel: UserLevel? = null

    /**
     * The vals from here to openLocationPermission are not read in the Parcel constructor, so a
     * copy rebuilt from a Parcel keeps these defaults.
     */
    @wo4("smsValidCount")
    private val smsValidCount: Int = 0

    @wo4("smsValidFailCount")
    private val smsValidFailCount: Int = 0

    @wo4("smsWarnOpen")
    private val smsWarnOpen: Boolean = false

    @wo4("pubRealDynamic")
    private val pubRealDynamic: Boolean = false

    @wo4("stageHide")
    private val stageHide: Boolean = false

    @wo4("chtWink")
    private val chtWink: Boolean = false

    @wo4("showLocationType")
    private val showLocationType: Int = 0

    @wo4("openLocationPermission")
    private val openLocationPermission: Boolean = false

    @wo4("costAwardCoin")
    private var costAwardCoin: Int = 0

    @wo4("giftMessageTime")
    private var giftMessageTime: Long = 0

    @wo4("sendStarCount")
    private var sendStarCount: Long = 0

    @wo4("wantGifts")
    private var wantGifts: MutableList<ProductResponse>? = null

    @wo4("inviteAwardPermissionCount")
    private var inviteAwardPermissionCount: Int = 0

    @wo4("sysFunUnlockPermissionCount")
    private var sysFunUnlockPermissionCount: Int = 0

    @wo4("hasInvitedIconCert")
    private var hasInvitedIconCert: Boolean = false

    @wo4("commonLabels")
    private val commonLabels: MutableList<Strings> = mutableListOf()

    @wo4("vipPermissionCount")
    private var vipPermissionCount: Int = 0

    @wo4("profileEvaluate")
    private var profileEvaluate: ProfileEvaluate? = null

    @wo4("accountInfoOpen")
    private var accountInfoOpen: Boolean = false

    @wo4("accountSearchOpen")
    private var accountSearchOpen: Boolean = false

    @wo4("invitePhone")
    private var invitePhone: String? = null

    @wo4("inviteUser")
    private var inviteUser: Long? = null

    @wo4("wantGender")
    private var wantGender: String? = null         //对方性别偏好 any:都行  male:男生  female:女生"

    @wo4("otherCompanyHide")
    private var otherCompanyHide: Boolean = false

    @wo4("selfCompanyHide")
    private var selfCompanyHide: Boolean = false

    @wo4("nobility")
    private var nobility: Nobility? = null

    @wo4("tripValidTime")
    private var tripValidTime: Long = 0L

    /**
     * Multiplies by 31 and adds each field in declaration order; Int overflow wraps silently.
     * profileEvaluate, commonLabels and nobility take no part, so two users who differ only there
     * hash alike. Example: id = 1 gives 1, a null participantId gives 31 * 1 + 0 = 31, and
     * anonymous = false gives 31 * 31 + 1237 = 2198, because false hashes to 1237 and true to
     * 1231.
     */
    override fun hashCode(): Int {
        // Long.hashCode xors the high and low 32-bit halves, so id = 1 hashes to 1.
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
        // Int fields are added as they are, since an Int's hash is its own value.
        result = 31 * result + age
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + accountSetTime.hashCode()
        result = 31 * result + (airCompany?.hashCode() ?: 0)
        result = 31 * result + (airCompanyNoPre?.hashCode() ?: 0)
        result = 31 * result + (airJob?.hashCode() ?: 0)
        // A null list adds 0 while an empty list adds 1, so null and empty albums give different
        // results.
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

    /**
     * id
     */
    override fun getId(): Long = id

    fun isUnfinishRegister(): Boolean {
        // && binds tighter than ||, so this means status "unfinished", or a positive id with a
        // null or blank username. Example: id = 5 with username "  " counts as unfinished. id = 0
        // with no username does not, unless registerStatus is "unfinished".
        return registerStatus == "unfinished" || getId() > 0 && username.isNullOrBlank()
    }

    fun setAccountInfoOpen(accountInfoOpen: Boolean) {
        this.accountInfoOpen = accountInfoOpen
    }

    fun setAccountSearchOpen(accountSearchOpen: Boolean) {
        this.accountSearchOpen = accountSearchOpen
    }

    fun setAlbumPermission(albumPermission: String?) {
        this.albumPermission = albumPermission
    }

    fun setAlbumUnlocked(albumUnlocked: Boolean) {
        this.albumUnlocked = albumUnlocked
    }

    fun setAreaCode(areaCode: Int) {
        this.areaCode = areaCode
    }

    /**
     * 0 declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel constructor and writeToParcel must list the five fields in the same order and
     * with the same types.
     */
    class Album() : Parcelable, EventSource {
        @wo4("albumId")
        var albumId: Long = 0

        @wo4("album")
        var album: String? = null

        @wo4("unlockCost")
        var unlockCost: Int = 0

        @wo4("unlocked")
        var unlocked: Boolean = false


        private var selected: Boolean = false

        constructor(parcel: Parcel) : this() {
            albumId = parcel.readLong()
            album = parcel.readString()
            unlockCost = parcel.readInt()
            unlocked = parcel.readByte() != 0.toByte()
            selected = parcel.readByte() != 0.toByte()
        }

        /**
         * Same order as the Parcel constructor above. The booleans are written as 1 or 0 bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(albumId)
            parcel.writeString(album)
            parcel.writeInt(unlockCost)
            parcel.writeByte(if (unlocked) 1 else 0)
            parcel.writeByte(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        fun setSelected(selected: Boolean) {
            this.selected = selected
        }

        fun isSelected(): Boolean {
            return this.selected
        }

        /**
         * Android finds a creator through a static field named CREATOR. Naming the companion
         * object CREATOR produces that field, so renaming it breaks unparcelling of Album,
         * including the albums list read above.
         */
        companion object CREATOR : Parcelable.Creator<Album> {
            /**
             * Declared nullable, but it always returns a new Album.
             */
            override fun createFromParcel(parcel: Parcel): Album? {
                return Album(parcel)
            }

            override fun newArray(size: Int): Array<Album?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The two strings are read in the same order they are written, and a null one stays null.
     */
    class IdCard() : Parcelable {
        @wo4("icon1")
        var icon1: String? = null       // 示例： // http://XXX.jpg/点开大图

        @wo4("icon2")
        var icon2: String? = null       // 示例： // http://XXX.jpg/点开大图


        constructor(parcel: Parcel) : this() {
            icon1 = parcel.readString()
            icon2 = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon1)
            parcel.writeString(icon2)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Android can find it as a static field when readParcelable restores
         * idCard.
         */
        companion object CREATOR : Parcelable.Creator<IdCard> {
            override fun createFromParcel(parcel: Parcel): IdCard? {
                return IdCard(parcel)
            }

            override fun newArray(size: Int): Array<IdCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    class UserCertInfo() : Parcelable {

        @wo4("id")
        var id: Long = 0

        @wo4("airCompany") // 航空公司
        var airCompany: String = ""

        @wo4("certPointLevels") // 做认证的级别，列表json数组形式
        var certPointLevels: MutableList<String>? = null

        @wo4("certProblems") // 认证问题
        var certProblems: MutableList<CertProblem>? = null

        @wo4("certStatus") //认证状态：自动认证，人工审核，审核未通过
        var certStatus: String = ""

        @wo4("certifyTime") // 认证完成时间（毫秒）
        var certifyTime: Long = 0L

        @wo4("hasDateGift") // 是否已发送约会送机票
        var hasDateGift: Boolean = false

        @wo4("height") // 身高
        var height: Int = 0

        @wo4("userAirCompany") // 角色类型：空乘、飞行员
        var userAirCompany: String = ""

        /**
         * Must mirror writeToParcel field for field, including the list calls, which pair
         * writeStringList with createStringArrayList and writeTypedList with createTypedArrayList.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readLong()
            airCompany = parcel.readString().toString()
            // Paired with writeStringList, so a null certPointLevels comes back null.
            certPointLevels = parcel.createStringArrayList()
            // The CertProblem companion is passed as its Parcelable.Creator. The result is null
            // when a null list was written.
            certProblems = parcel.createTypedArrayList(CertProblem)
            certStatus = parcel.readString().toString()
            certifyTime = parcel.readLong()
            hasDateGift = parcel.readByte() != 0.toByte()
            height = parcel.readInt()
            userAirCompany = parcel.readString().toString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(airCompany)
            parcel.writeStringList(certPointLevels)
            // Each element is written through its own writeToParcel, with no class name, so the
            // reader must name the same creator.
            parcel.writeTypedList(certProblems)
            parcel.writeString(certStatus)
            parcel.writeLong(certifyTime)
            parcel.writeByte(if (hasDateGift) 1 else 0)
            parcel.writeInt(height)
            parcel.writeString(userAirCompany)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that the UserCertInfo class loader lookup used for userCertInfos can
         * find it.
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

}
