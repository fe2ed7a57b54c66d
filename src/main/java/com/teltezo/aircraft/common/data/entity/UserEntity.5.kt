package com.teltezo.aircraft.common.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.EventSource

class UserEntity : Parcelable, EventSource {

    /**
     * Gson fills this from either "id" or "userId". If one object carries both keys, the one read
     * later in the JSON wins. When neither is present, the initializer leaves 0L.
     */
    @SerializedName(value = "id", alternate = ["userId"])
    private var id: Long = 0L

    /**
     * Null when the payload has no gender key. It takes part in equality like every other field.
     */
    @SerializedName("gender")
    private var gender: String? = null

    /** 空中职务 **/
    @SerializedName("airJob")
    private var airJob: String? = null

    /** 用户状态 **/
    @SerializedName(value = "status", alternate = ["userStatus"])
    private var status: String? = null
    /** 用户代号 **/
    @SerializedName("participantId")
    private val participantId: String? = null
    /** 匿名与否 **/
    @SerializedName("anonymous")
    private val anonymous: Boolean = false
    /** 资料是否有效 **/
    @SerializedName("profileEnabled")
    private val profileEnabled: Boolean = false
    /** 是否允许匿名聊天 **/
    @SerializedName("allowAnonymousChat")
    private val allowAnonymousChat: Boolean = false
    /** 默认头像模式 **/
    @SerializedName("avatarMode")
    private val avatarMode: String? = null
    /** 是否在直接接球中 **/
    @SerializedName("directBallReceiving")
    private val directBallReceiving: Boolean = false
    /** 资料是否完善 **/
    @SerializedName("cardDataEntry")
    private val cardDataEntry: Boolean? = null
    /** 提醒资料催更 **/
    @SerializedName("urgeUpdateUrged")
    private val urgeUpdateUrged: Boolean? = null
    /** 提醒资料催更冷却截止时间 **/
    @SerializedName("urgeUpdateCooldownEndTime")
    private val urgeUpdateCooldownEndTime: Long? = null

    /** 是否空实体 **/
    @SerializedName("isEmpty")
    private var isEmpty: Boolean = false

    /** 年龄 **/
    @SerializedName("age")
    private var age: Int = 0

    /** 帐号 **/
    @SerializedName("accountId")
    private var accountId: String? = null

    /** 帐号设置时间 **/
    @SerializedName("accountSetTime")
    private var accountSetTime: Long = 0

    /** 航空公司 **/
    @SerializedName("airCompany")
    private var airCompany: String? = null

    /** 航空公司（不带前缀） **/
    @SerializedName("airCompanyNoPre")
    private var airCompanyNoPre: String? = null

    /** 用户相册 **/
    @SerializedName("albums")
    private var albums: List<Album>? = null

    /** 常驻城市 **/
    @SerializedName("baseCity")
    private var baseCity: String? = null

    /** 出生年月 **/
    @SerializedName("birthday")
    private var birthday: String? = null

    /** 认证信息 **/
    @SerializedName("certs")
    private var certs: List<String>? = null

    /** 抖音帐号 **/
    @SerializedName("dyAccount")
    private var dyAccount: String? = null

    /** 小红书账号 **/
    @SerializedName("xhsAccount")
    private var xhsAccount: String? = null

    /** Instagram账号 **/
    @SerializedName("instagramAccount")
    private var instagramAccount: String? = null

    /** 用户邮箱 **/
    @SerializedName("email")
    private var email: String? = null

    /** 是否vip会员 **/
    @SerializedName("vipValid")
    private var vipValid: Boolean = false

    /** 隐藏公司 **/
    @SerializedName("hideCompany")
    private var hideCompany: Int = 0

    /** 用户图标 **/
    @SerializedName("icon")
    private var icon: String? = null

    /** 头像封面 **/
    @SerializedName("iconCover")
    private var iconCover: String? = null

    /** 头像标签 **/
    @SerializedName("iconTag")
    private var iconTag: Int = 0

    /** 头像分数 **/
    @SerializedName("iconScore")
    private var iconScore: Int = 0

    /** 魅力分数 **/
    @SerializedName("charmScore")
    private var charmScore: Int = 0

    /** idCard **/
    @SerializedName("idCard")
    private var idCard: IdCard? = null

    /** incomeCash **/
    @SerializedName("incomeCash")
    private var incomeCash: Int = 0

    /** incomeGifAlbum **/
    @SerializedName("incomeGifAlbum")
    private var incomeGifAlbum: Int = 0

    /** incomeTotal **/
    @SerializedName("incomeTotal")
    private var incomeTotal: Int = 0

    /** rechargeBalance **/
    @SerializedName("rechargeBalance")
    private var rechargeBalance: Int = 0

    /** incomeWait **/
    @SerializedName("incomeWait")
    private var incomeWait: Int = 0

    /** 修改用户简介状态 **/
    @SerializedName("introStatus")
    private var introStatus: Int = 0

    /** 行业 **/
    @SerializedName("industry")
    private var industry: String? = null

    /** 职位 **/
    @SerializedName("job")
    private var job: String? = null

    /** labels **/
    @SerializedName("labels")
    private var labels: List<String>? = null

    /** 常去城市 **/
    @SerializedName("oftenCities")
    private var oftenCities: List<String>? = null

    /** phone **/
    @SerializedName("phone")
    private var phone: String? = null

    /** isPhoneValid **/
    @SerializedName("phoneValid")
    private var phoneValid: Boolean = false

    /** realCert **/
    @SerializedName("realCert")
    private var realCert: Boolean = false

    /** registerStatus **/
    @SerializedName("registerStatus")
    private var registerStatus: String? = null

    /** registerTime **/
    @SerializedName("registerTime")
    private var registerTime: Long = 0

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("activeTime")
    private var activeTime: Long = 0

    /** role **/
    @SerializedName("role")
    private var role: String? = null

    /** roleChangeTime **/
    @SerializedName("roleChangeTime")
    private var roleChangeTime: Long = 0

    /** selfPhoto **/
    @SerializedName("selfPhoto")
    private var selfPhoto: Boolean = false

    /** tripArrivalCity **/
    @SerializedName("tripArrivalCity")
    private var tripArrivalCity: String? = null

    /** tripFromCity **/
    @SerializedName("tripFromCity")
    private var tripFromCity: String? = null

    /** tripTarget **/
    @SerializedName("tripTarget")
    private var tripTarget: String? = null

    /** tripDynamicId **/
    @SerializedName("tripDynamicId")
    private var tripDynamicId: Long = 0

    /** tripDynamicTime **/
    @SerializedName("tripDynamicTime")
    private var tripDynamicTime: Long = 0

    /** tripSetTime **/
    @SerializedName("tripSetTime")
    private var tripSetTime: Long = 0

    /** tripArrivalCityLast **/
    @SerializedName("tripArrivalCityLast")
    private var tripArrivalCityLast: String? = null

    /** tripFromCityLast **/
    @SerializedName("tripFromCityLast")
    private var tripFromCityLast: String? = null

    /** tripValidSec **/
    @SerializedName("tripValidSec")
    private var tripValidSec: Long = 0


    /** userCertInfos **/
    @SerializedName("userCertInfos")
    private var userCertInfos: List<UserCertInfo>? = null

    /** 用户昵称 **/
    @SerializedName("username")
    private var username: String? = null

    /** 是否有钱包记录 **/
    @SerializedName("walletRecordExist")
    private var walletRecordExist: Boolean = false

    /** 私人微信 **/
    @SerializedName("wxAccount")
    private var wxAccount: String? = null

    /** 小替帐号 **/
    @SerializedName("xtAccount")
    private var xtAccount: String? = null

    /** 新微信帐号 **/
    @SerializedName("wxNewAccount")
    private var wxNewAccount: String? = null

    /** 新微信帐号是否已填写 **/
    @SerializedName("wxNewAccountFill")
    private var wxNewAccountFill: Boolean = false

    /** 微信帐号通过状态 **/
    @SerializedName("wxAccountStatus")
    private var wxAccountStatus: Int? = null

    /** 私人支付宝 **/
    @SerializedName("zfbAccount")
    private var zfbAccount: String? = null

    /** 支付宝姓名 **/
    @SerializedName("zfbRealName")
    private var zfbRealName: String? = null

    /** zodiac **/
    @SerializedName("zodiac")
    private var zodiac: String? = null

    /** zodiacEn **/
    @SerializedName("zodiacEn")
    private var zodiacEn: String? = null

    /** likedType **/
    @SerializedName("likedType")
    private var likedType: String? = null

    /** 是否被拉黑 **/
    @SerializedName("beBlacked")
    private var beBlacked: Boolean = false

    /** 是否拉黑 **/
    @SerializedName("blacked")
    private var blacked: Boolean = false

    /** invisibleType **/
    @SerializedName("invisibleType")
    private var invisibleType: String? = null

    /** 是否是自己 **/
    @SerializedName("self")
    private var self: Boolean = false

    /**
     * Stays 0 when the key is absent. It is compared in equals, so a changed value alone breaks
     * equality.
     */
    @SerializedName("frozenLeftTime")
    private var frozenLeftTime: Long = 0

    /** 用户城市 **/
    @SerializedName("city")
    private var city: String? = null

    /** 推荐用户对方距离 **/
    @SerializedName("distance")
    private var distance: String? = null

    /** 奖励状态 **/
    @SerializedName("ownerAwardStatus")
    private var ownerAwardStatus: Boolean = false

    /** 个人简介 **/
    @SerializedName("intro")
    private var intro: String? = null

    /** 感情 **/
    @SerializedName("emotion")
    private var emotion: String? = null

    /**
     * Read separately from emotion, the same way drinkView and fitnessView sit beside drink and
     * fitness. Both fields are compared in equals.
     */
    @SerializedName("emotionView")
    private var emotionView: String? = null

    /** 找对象的需求 **/
    @SerializedName("demands")
    private var demands: List<String>? = null

    /**
     * Kept apart from demands. Both lists are compared element by element and in order.
     */
    @SerializedName("demandsView")
    private var demandsView: List<String>? = null

    /** 心动欢迎语 **/
    @SerializedName("welcomeInfo")
    private var welcomeInfo: String? = null

    /** 喜好 **/
    @SerializedName("favourites")
    private var favourites: List<String>? = null


    /** 喝酒 **/
    @SerializedName("drink")
    private var drink: String? = null

    /** 对应的文字 **/
    @SerializedName("drinkView")
    private var drinkView: String? = null

    /** 资料百分比 **/
    @SerializedName("profilePercent")
    private var profilePercent: Float = -1.0f

    /** 健身 **/
    @SerializedName("fitness")
    private var fitness: String? = null

    /** 健身对应的文字 **/
    @SerializedName("fitnessView")
    private var fitnessView: String? = null

    /** 抽烟 **/
    @SerializedName("smoke")
    private var smoke: String? = null

    /** 抽烟的文字 **/
    @SerializedName("smokeView")
    private var smokeView: String? = null

    /** 用户身高 **/
    @SerializedName("height")
    private var height: Int? = null

    /** 学校 **/
    @SerializedName("school")
    private var school: String? = null

    /** 学校认证状态 */
    @SerializedName("schoolStatus")
    private var schoolStatus: Int = 0

    /** 礼物总额 **/
    @SerializedName("sumGiftFee")
    private var sumGiftFee: Int = 0

    /** 发出去的礼物总额 **/
    @SerializedName("sumSendGiftFee")
    private var sumSendGiftFee: Int = 0

    /** 头像点赞数 **/
    @SerializedName("iconPraiseCount")
    private var iconPraiseCount: Int = 0

    /** 是否赞过 **/
    @SerializedName("iconPraised")
    private var iconPraised: Boolean = false

    /** 是否是真人 **/
    @SerializedName("iconPerson")
    private var iconPerson: Boolean = false

    /** 是否在认证中 **/
    @SerializedName("facelessCertIng")
    private var facelessCertIng: Boolean = false

    /** 送出的礼物 **/
    @SerializedName("giftSend")
    private var giftSend: Int = 0

    /**
     * Counterpart to giftSend. Stays 0 when absent.
     */
    @SerializedName("giftAccept")
    private var giftAccept: Int = 0

    /** dynamicPics **/
    @SerializedName("dynamicPics")
    private var dynamicPics: List<String>? = null

    /** dynamicCount **/
    @SerializedName("dynamicCount")
    private var dynamicCount: Long = 0

    /** tripLevel **/
    @SerializedName("tripLevel")
    private var tripLevel: Int = 0

    /** tags **/
    @SerializedName("tags")
    val tags: List<String>? = null

    /** 高可信认证 **/
    @SerializedName("highCerts")
    val highCerts: List<String>? = null

    /** createChatRequires **/
    @SerializedName("createChatRequires")
    private val createChatRequires: String? = null

    /**
     * Read-only after deserialization, like createChatRequires next to it. Null when absent.
     */
    @SerializedName("createChatCondition")
    private val createChatCondition: String? = null

    /** 最后一笔礼物赠送时间 **/
    @SerializedName("dateGiftSender")
    val dateGiftSender: Long = 0

    // 是否有审核中的高可信认证
    @SerializedName("hasAuditHighCert")
    private val hasAuditHighCert: Boolean = false

    /** hideFrom **/
    @SerializedName("hideFrom")
    private var hideFrom: Int = 0

    /** vipExpiredSec **/
    @SerializedName("vipExpiredSec")
    private var vipExpiredSec: Long = 0

    /** vipLevel **/
    @SerializedName("vipLevel")
    private var vipLevel: Int? = null

    /** 过期时间 **/
    @SerializedName("vipExpiredTime")
    private var vipExpiredTime: Long = 0

    /**
     * Null when the payload omits it.
     */
    @SerializedName("vipProductType")
    private var vipProductType: String? = null

    /** 遇见的用户数 **/
    @SerializedName("encounterUserCount")
    private var encounterUserCount: Long = 0

    /** 到期时间 **/
    @SerializedName("presentExpiredTime")
    private var presentExpiredTime: Long = 0

    /**
     * Int defaulting to 0. It sits beside presentExpiredTime but is compared on its own.
     */
    @SerializedName("likePresent")
    private var likePresent: Int = 0

    /** 航班日期 **/
    @SerializedName("flightDate")
    private var flightDate: String? = null

    /** 航班id **/
    @SerializedName("flightId")
    private var flightId: Long = 0

    /** 国际区号 **/
    @SerializedName("areaCode")
    private var areaCode: Int = 0

    /** 航班号 **/
    @SerializedName("flightNO")
    private var flightNO: String? = null

    /**
     * false unless the payload sets it.
     */
    @SerializedName("flightSelfIn")
    private var flightSelfIn: Boolean = false

    /** 骚扰剩余时间 **/
    @SerializedName("harassmentLeftTime")
    private var harassmentLeftTime: Long = 0

    /** 我的答题结果 **/
    @SerializedName("quizResult")
    private var quizResult: QuizResult? = null

    /** 是否可以聊天 **/
    @SerializedName("chatValid")
    private var chatValid: Boolean = false

    /**
     * A string kept beside the chatValid flag. Null when absent.
     */
    @SerializedName("chatValidType")
    private var chatValidType: String? = null

    /**
     * false unless the payload sets it.
     */
    @SerializedName("taskGiftFinish")
    private var taskGiftFinish: Boolean = false

    /** 相册权限 **/
    @SerializedName("albumPermission")
    private var albumPermission: String? = null

    /** 相册是否已解锁 **/
    @SerializedName("albumUnlocked")
    private var albumUnlocked: Boolean = false


    /** 是否显示消费等级 **/
    @SerializedName("showCoinConsumeLevel")
    private var showCoinConsumeLevel: Boolean = false

    /** 消费等级 **/
    @SerializedName("coinConsumeLevel")
    private var coinConsumeLevel: UserLevel? = null

    /** 短信验证成功的数量 **/
    @SerializedName("smsValidCount")
    private val smsValidCount: Int = 0

    /** 短信验证失败的数量 **/
    @SerializedName("smsValidFailCount")
    private val smsValidFailCount: Int = 0

    /** 是否开启短信警告提示 **/
    @SerializedName("smsWarnOpen")
    private val smsWarnOpen: Boolean = false

    /** 是否有真人动态发布权限 **/
    @SerializedName("pubRealDynamic")
    private val pubRealDynamic: Boolean = false

    /**
     * Declared val and set only by Gson. false when absent.
     */
    @SerializedName("stageHide")
    private val stageHide: Boolean = false

    /**
     * Declared val and set only by Gson. false when absent.
     */
    @SerializedName("chtWink")
    private val chtWink: Boolean = false

    /**
     * 显示位置类型
     */
    @SerializedName("showLocationType")
    private val showLocationType: Int = 0

    /**
     * 是否开启了显示我的定位地址
     */
    @SerializedName("openLocationPermission")
    private val openLocationPermission: Boolean = false

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("costAwardCoin")
    private var costAwardCoin: Int = 0


    /** 礼物祝福语最晚有效时间 **/
    @SerializedName("giftMessageTime")
    private var giftMessageTime: Long = 0

    /** 发出去礼物获取到的星星数量 **/
    @SerializedName("sendStarCount")
    private var sendStarCount: Long = 0

    /** 想要礼物 **/
    @SerializedName("wantGifts")
    private var wantGifts: List<ProductResponse>? = null

    /**
     * 邀请权限数量
     */
    @SerializedName("inviteAwardPermissionCount")
    private var inviteAwardPermissionCount: Int = 0

    /**
     * Count defaulting to 0, alongside the other permission counts.
     */
    @SerializedName("sysFunUnlockPermissionCount")
    private var sysFunUnlockPermissionCount: Int = 0

    /**
     * 是否开启邀请图标认证
     */
    @SerializedName("hasInvitedIconCert")
    private var hasInvitedIconCert: Boolean = false

    /**
     * vip 权限数量
     */
    @SerializedName("vipPermissionCount")
    private var vipPermissionCount: Int = 0

    /** accountInfoOpen **/
    @SerializedName("accountInfoOpen")
    private var accountInfoOpen: Boolean = false

    /** 是否显示查询账号按钮 **/
    @SerializedName("accountSearchOpen")
    private var accountSearchOpen: Boolean = false

    /** 邀请人手机号 **/
    @SerializedName("invitePhone")
    private var invitePhone: String? = null

    /** 邀请人 **/
    @SerializedName("inviteUser")
    private var inviteUser: Long? = null

    /**
     * A string like gender. Null when the payload omits it.
     */
    @SerializedName("wantGender")
    private var wantGender: String? = null

    /** 查看他人时是否隐藏公司 **/
    @SerializedName("otherCompanyHide")
    private var otherCompanyHide: Boolean = false

    /** 查看自己时是否隐藏公司 **/
    @SerializedName("selfCompanyHide")
    private var selfCompanyHide: Boolean = false

    /** tripValidTime **/
    @SerializedName("tripValidTime")
    private var tripValidTime: Long = 0

    /**
     * Equality covers every declared field, not just id. Two snapshots of the same user differ as
     * soon as any counter, timestamp or flag differs. A field added to the class only affects
     * equality once it is also compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so this check admits only UserEntity instances and the comparison
        // stays symmetric.
        if (other !is UserEntity) return false
        // id is checked first, so entities with different ids return false after one comparison.
        if (id != other.id) return false
        if (participantId != other.participantId) return false
        if (anonymous != other.anonymous) return false
        if (profileEnabled != other.profileEnabled) return false
        if (allowAnonymousChat != other.allowAnonymousChat) return false
        if (avatarMode != other.avatarMode) return false
        if (directBallReceiving != other.directBallReceiving) return false
        // Boolean? compares by value including null, so a missing cardDataEntry (null) is not
        // equal to an explicit false.
        if (cardDataEntry != other.cardDataEntry) return false
        if (urgeUpdateUrged != other.urgeUpdateUrged) return false
        // Long? compares the boxed values, so 0L and null count as different here.
        if (urgeUpdateCooldownEndTime != other.urgeUpdateCooldownEndTime) return false
        // isEmpty is part of equality. An entity marked empty never equals an otherwise identical
        // one that is not.
        if (isEmpty != other.isEmpty) return false
        if (age != other.age) return false
        if (accountId != other.accountId) return false
        if (accountSetTime != other.accountSetTime) return false
        if (airCompany != other.airCompany) return false
        if (airCompanyNoPre != other.airCompanyNoPre) return false
        if (airJob != other.airJob) return false
        // List equality is element by element and in order, and each element is checked with
        // Album's equals. The same list in a different order makes the entities unequal.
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
        // The result here depends on IdCard's own equals.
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
        // Element-wise and in order, using UserCertInfo's equals.
        if (userCertInfos != other.userCertInfos) return false
        if (username != other.username) return false
        if (walletRecordExist != other.walletRecordExist) return false
        if (wxAccount != other.wxAccount) return false
        if (xtAccount != other.xtAccount) return false
        if (wxNewAccount != other.wxNewAccount) return false
        if (wxNewAccountFill != other.wxNewAccountFill) return false
        // Int? with null allowed: an absent status differs from status 0.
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
        // A remaining-time value compared as-is. Two reads of the same user taken at different
        // moments compare unequal once it changes.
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
        // Float is compared with compareTo, not ==, so that NaN equals NaN and equality stays
        // reflexive. It also makes -0.0f and 0.0f unequal, so a snapshot holding -0.0f never
        // equals one holding 0.0f.
        if (profilePercent.compareTo(other.profilePercent) != 0) return false
        if (fitness != other.fitness) return false
        if (fitnessView != other.fitnessView) return false
        if (smoke != other.smoke) return false
        if (smokeView != other.smokeView) return false
        // A missing height stays null and is not equal to a height of 0.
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
        // tags and highCerts are public vals, yet they are still compared here like the private
        // fields.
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
        // Same as frozenLeftTime: a changed remaining value alone makes the entities unequal.
        if (harassmentLeftTime != other.harassmentLeftTime) return false
        // Decided by QuizResult's equals; null equals only null.
        if (quizResult != other.quizResult) return false
        if (chatValid != other.chatValid) return false
        if (chatValidType != other.chatValidType) return false
        if (taskGiftFinish != other.taskGiftFinish) return false
        if (albumPermission != other.albumPermission) return false
        if (albumUnlocked != other.albumUnlocked) return false
        if (showCoinConsumeLevel != other.showCoinConsumeLevel) return false
        // Decided by UserLevel's equals.
        if (coinConsumeLevel != other.coinConsumeLevel) return false
        if (smsValidCount != other.smsValidCount) return false
        if (smsValidFailCount != other.smsValidFailCount) return false
        if (smsWarnOpen != other.smsWarnOpen) return false
        if (pubRealDynamic != other.pubRealDynamic) return false
        if (stageHide != other.stageHide) return false
        if (chtWink != other.chtWink) return false
        if (showLocationType != other.showLocationType) return false
        if (openLocationPermission != other.openLocationPermission) return false
        if (costAwardCoin != other.costAwardCoin) return false
        if (giftMessageTime != other.giftMessageTime) return false
        if (sendStarCount != other.sendStarCount) return false
        // Element-wise and in order, using ProductResponse's equals.
        if (wantGifts != other.wantGifts) return false
        if (inviteAwardPermissionCount != other.inviteAwardPermissionCount) return false
        if (sysFunUnlockPermissionCount != other.sysFunUnlockPermissionCount) return false
        if (hasInvitedIconCert != other.hasInvitedIconCert) return false
        if (vipPermissionCount != other.vipPermissionCount) return false
        if (accountInfoOpen != other.accountInfoOpen) return false
        if (accountSearchOpen != other.accountSearchOpen) return false
        if (invitePhone != other.invitePhone) return false
        // An absent inviter (null) is unequal to any numeric id, including 0.
        if (inviteUser != other.inviteUser) return false
        if (wantGender != other.wantGender) return false
        if (otherCompanyHide != other.otherCompanyHide) return false
        if (selfCompanyHide != other.selfCompanyHide) return false
        // The final field is returned directly. Every earlier mismatch has already returned false.
        return tripValidTime == other.tripValidTime
    }
}
