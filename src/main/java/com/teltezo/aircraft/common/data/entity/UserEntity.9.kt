package com.teltezo.aircraft.common.data.entity

import android.os.Parcelable
import unnamed.EventSource
import unnamed.JsonName

class UserEntity : Parcelable, EventSource {
    /**
     * Listed with "userId" as an alternate alongside "id". The Long default of 0 stays whenever
     * neither key sets the field.
     */
    @JsonName(value = "id", alternate = ["userId"])
    private var id: Long = 0L //用户ID
    @JsonName("age")
    private var age: Int = 0
    @JsonName("accountId")
    private var accountId: String? = null
    @JsonName("accountSetTime")
    private var accountSetTime: Long = 0L
    @JsonName("airCompany")
    private var airCompany: String? = null
    @JsonName("airCompanyNoPre")
    private var airCompanyNoPre: String? = null
    @JsonName("airJob")
    private var airJob: String? = null
    @JsonName("albums")
    private var albums: MutableList<Album>? = null
    @JsonName("baseCity")
    private var baseCity: String? = null
    @JsonName("birthday")
    private var birthday: String? = null
    @JsonName("certs")
    private var certs: MutableList<String>? = null
    @JsonName("dyAccount")
    private var dyAccount: String? = null
    @JsonName("xhsAccount")
    private var xhsAccount: String? = null
    @JsonName("instagramAccount")
    private var instagramAccount: String? = null
    @JsonName("email")
    private var email: String? = null
    @JsonName("gender")
    private var gender: String? = null
    @JsonName("vipValid")
    private var vipValid: Boolean = false //是否是 VIP 用户
    @JsonName("hideCompany")
    private var hideCompany: Int = 0
    @JsonName("icon")
    private var icon: String? = null
    @JsonName("iconCover")
    private var iconCover: String? = null //cover
    @JsonName("iconTag")
    private var iconTag: Int = 0
    @JsonName("iconScore")
    private var iconScore: Int = 0
    @JsonName("charmScore")
    private var charmScore: Int = 0 //颜值打分
    @JsonName("idCard")
    private var idCard: IdCard? = null
    @JsonName("incomeCash")
    private var incomeCash: Int = 0
    @JsonName("incomeGifAlbum")
    private var incomeGifAlbum: Int = 0 //表白相册收益
    @JsonName("incomeTotal")
    private var incomeTotal: Int = 0 //总礼物收益
    @JsonName("rechargeBalance")
    private var rechargeBalance: Int = 0 //充值账户
    @JsonName("incomeWait")
    private var incomeWait: Int = 0 //待结算金额
    @JsonName("industry")
    private var industry: String? = null
    @JsonName("job")
    private var job: String? = null
    @JsonName("labels")
    private var labels: MutableList<String>? = null
    @JsonName("oftenCities")
    private var oftenCities: MutableList<String>? = null
    @JsonName("phone")
    private var phone: String? = null
    @JsonName("phoneValid")
    private var phoneValid: Boolean = false
    @JsonName("realCert")
    private var realCert: Boolean = false
    @JsonName("registerStatus")
    private var registerStatus: String? = null
    @JsonName("registerTime")
    private var registerTime: Long = 0L
    @JsonName("activeTime")
    private var activeTime: Long = 0L
    @JsonName("role")
    private var role: String? = null
    @JsonName("roleChangeTime")
    private var roleChangeTime: Long = 0L
    @JsonName("selfPhoto")
    private var selfPhoto: Boolean = false
    /**
     * Like id, this has an alternate key ("userStatus") next to "status". Removing either name
     * from the annotation would change which payloads fill the field.
     */
    @JsonName(value = "status", alternate = ["userStatus"])
    private var status: String? = null
    @JsonName("introStatus")
    private var introStatus: Int = 0
    @JsonName("tripArrivalCity")
    private var tripArrivalCity: String? = null
    @JsonName("tripFromCity")
    private var tripFromCity: String? = null
    @JsonName("tripTarget")
    private var tripTarget: String? = null
    /**
     * tripDynamicId shares the Long default of 0 with the trip timestamps, so 0 here means the
     * field was never set.
     */
    @JsonName("tripDynamicId")
    private var tripDynamicId: Long = 0L
    @JsonName("tripDynamicTime")
    private var tripDynamicTime: Long = 0L
    @JsonName("tripSetTime")
    private var tripSetTime: Long = 0L
    @JsonName("tripArrivalCityLast")
    private var tripArrivalCityLast: String? = null
    @JsonName("tripFromCityLast")
    private var tripFromCityLast: String? = null
    /**
     * Long, defaulting to 0 like the other trip times above it.
     */
    @JsonName("tripValidSec")
    private var tripValidSec: Long = 0L
    @JsonName("userCertInfos")
    private var userCertInfos: MutableList<UserCertInfo>? = null
    @JsonName("username")
    private var username: String? = null
    @JsonName("wxAccount")
    private var wxAccount: String? = null
    @JsonName("xtAccount")
    private var xtAccount: String? = null
    @JsonName("wxNewAccount")
    private var wxNewAccount: String? = null
    @JsonName("wxNewAccountFill")
    private var wxNewAccountFill: Boolean = false
    /**
     * Declared Int? but starts at 0, so null shows up only if something assigns it. Readers still
     * need to handle null, which toString prints as "null".
     */
    @JsonName("wxAccountStatus")
    private var wxAccountStatus: Int? = 0
    @JsonName("zfbAccount")
    private var zfbAccount: String? = null
    @JsonName("zfbRealName")
    private var zfbRealName: String? = null
    @JsonName("zodiac")
    private var zodiac: String? = null
    @JsonName("zodiacEn")
    private var zodiacEn: String? = null
    @JsonName("likedType")
    private var likedType: String? = null
    @JsonName("beBlacked")
    private var beBlacked: Boolean = false
    @JsonName("blacked")
    private var blacked: Boolean = false
    @JsonName("invisibleType")
    private var invisibleType: String? = null
    /**
     * "self" is a valid Kotlin identifier, so this property needs no escaping.
     */
    @JsonName("self")
    private var self: Boolean = false
    @JsonName("frozenLeftTime")
    private var frozenLeftTime: Long = 0L //账号冻结时间
    @JsonName("city")
    private var city: String? = null
    @JsonName("distance")
    private var distance: String? = null
    @JsonName("allowAnonymousChat")
    private val allowAnonymousChat: Boolean = true
    /**
     * Also val. Its default is false, and this class never reassigns it.
     */
    @JsonName("directBallReceiving")
    private val directBallReceiving: Boolean = false

    /**
     * The type is inferred as Boolean from the false initializer. Unlike the neighbouring flags it
     * is var, so it can be reassigned.
     */
    @JsonName("walletRecordExist")
    private var walletRecordExist = false

    /**
     * val with a non-null String type, so toString never prints "null" for it.
     */
    @JsonName("participantId")
    private val participantId: String = ""

    /**
     * 匿名身份 true 匿名 false 非匿名
     *
     */
    @JsonName("anonymous")
    private val anonymous = false

    /**
     * 资料卡是否被启用
     *
     */
    @JsonName("profileEnabled")
    private val profileEnabled = false

    /**
     * 头像模式
     *
     */
    @JsonName("avatarMode")
    private val avatarMode = ""

    /**
     * 用户是否填写过卡片数据
     *
     */
    @JsonName("cardDataEntry")
    private val cardDataEntry: Boolean? = false

    /**
     * Same three-state Boolean? as cardDataEntry. The default is false, not null.
     */
    @JsonName("urgeUpdateUrged")
    private val urgeUpdateUrged: Boolean? = false

    /**
     * Starts null, not 0, so an unset cooldown can be told apart from an end time of zero. Code
     * that compares it against a clock has to deal with null first.
     */
    @JsonName("urgeUpdateCooldownEndTime")
    private val urgeUpdateCooldownEndTime: Long? = null

    /**
     * 是否是空资料用户
     *
     */
    @JsonName("isEmpty")
    private var isEmpty = false

    /**
     * Built with buildString, so the whole dump goes into one StringBuilder. The order does not
     * follow the declarations: id comes first, then the identity and anonymity flags
     * (participantId through isEmpty), then the older profile fields. walletRecordExist is printed
     * after username even though it is declared much earlier. The output also holds phone, email,
     * idCard and the zfb fields exactly as stored.
     */
    override fun toString(): String {
        return buildString {
            // Only the first label has no leading comma; every later label starts with ", ".
            // Labels are plain strings, so renaming a property does not change its label, and both
            // need renaming together.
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
            // A null field is appended as the text "null". With urgeUpdateCooldownEndTime unset
            // and isEmpty false, this part reads ", urgeUpdateCooldownEndTime=null,
            // isEmpty=false".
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
            // Lists are appended through their own toString. A null list prints "null" and an
            // empty one prints "[]", so the two cases stay distinct in the output.
            append(", albums=")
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
            // The closing parenthesis must stay last. A new field's label and value go before this
            // line, in the same ", name=" form.
            append(")")
        }
    }

}
