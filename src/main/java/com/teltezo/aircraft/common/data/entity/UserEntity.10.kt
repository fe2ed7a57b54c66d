package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.QuizResult
import unnamed.BooleanParcelHelper
import unnamed.EventSource
import unnamed.IntParcelHelper
import unnamed.ListParcelHelper
import unnamed.LongParcelHelper
import unnamed.wo4

/**
 * Each property is bound to the key named in its wo4 annotation. id and status also list an
 * alternate key, userId and userStatus, besides their main one.
 */
class UserEntity(
    @wo4(alternate = ["userId"], value = "id")
    private var id: Long = 0,
    @wo4("participantId")
    private val participantId: String? = null,
    @wo4("anonymous")
    private val anonymous: Boolean = false,
    @wo4("profileEnabled")
    private val profileEnabled: Boolean = false,
    @wo4("allowAnonymousChat")
    private val allowAnonymousChat: Boolean = false,
    @wo4("avatarMode")
    private val avatarMode: String? = null,
    @wo4("directBallReceiving")
    private val directBallReceiving: Boolean = false,
    @wo4("cardDataEntry")
    private val cardDataEntry: Boolean? = null,
    @wo4("urgeUpdateUrged")
    private val urgeUpdateUrged: Boolean? = null,
    @wo4("urgeUpdateCooldownEndTime")
    private val urgeUpdateCooldownEndTime: Long? = null,
    @wo4("isEmpty")
    private var isEmpty: Boolean = false,
    @wo4("age")
    private var age: Int = 0,
    @wo4("accountId")
    private var accountId: String? = null,
    @wo4("accountSetTime")
    private var accountSetTime: Long = 0,
    @wo4("airCompany")
    private var airCompany: String? = null,
    @wo4("airCompanyNoPre")
    private var airCompanyNoPre: String? = null,
    @wo4("airJob")
    private var airJob: String? = null,
    @wo4("albums")
    private var albums: List<Album>? = null,
    @wo4("baseCity")
    private var baseCity: String? = null,
    @wo4("birthday")
    private var birthday: String? = null,
    @wo4("certs")
    private var certs: List<String>? = null,
    @wo4("dyAccount")
    private var dyAccount: String? = null,
    @wo4("xhsAccount")
    private var xhsAccount: String? = null,
    @wo4("instagramAccount")
    private var instagramAccount: String? = null,
    @wo4("email")
    private var email: String? = null,
    @wo4("gender")
    private var gender: String? = null,
    @wo4("vipValid")
    private var vipValid: Boolean = false,
    @wo4("hideCompany")
    private var hideCompany: Int = 0,
    @wo4("icon")
    private var icon: String? = null,
    @wo4("iconCover")
    private var iconCover: String? = null,
    @wo4("iconTag")
    private var iconTag: Int = 0,
    @wo4("iconScore")
    private var iconScore: Int = 0,
    @wo4("charmScore")
    private var charmScore: Int = 0,
    @wo4("idCard")
    private var idCard: IdCard? = null,
    @wo4("incomeCash")
    private var incomeCash: Int = 0,
    @wo4("incomeGifAlbum")
    private var incomeGifAlbum: Int = 0,
    @wo4("incomeTotal")
    private var incomeTotal: Int = 0,
    @wo4("rechargeBalance")
    private var rechargeBalance: Int = 0,
    @wo4("incomeWait")
    private var incomeWait: Int = 0,
    @wo4("industry")
    private var industry: String? = null,
    @wo4("job")
    private var job: String? = null,
    @wo4("labels")
    private var labels: List<String>? = null,
    @wo4("oftenCities")
    private var oftenCities: List<String>? = null,
    @wo4("phone")
    private var phone: String? = null,
    @wo4("phoneValid")
    private var phoneValid: Boolean = false,
    @wo4("realCert")
    private var realCert: Boolean = false,
    @wo4("registerStatus")
    private var registerStatus: String? = null,
    @wo4("registerTime")
    private var registerTime: Long = 0,
    @wo4("activeTime")
    private var activeTime: Long = 0,
    @wo4("role")
    private var role: String? = null,
    @wo4("roleChangeTime")
    private var roleChangeTime: Long = 0,
    @wo4("selfPhoto")
    private var selfPhoto: Boolean = false,
    @wo4(alternate = ["userStatus"], value = "status")
    private var status: String? = null,
    @wo4("introStatus")
    private var introStatus: Int = 0,
    @wo4("tripArrivalCity")
    private var tripArrivalCity: String? = null,
    @wo4("tripFromCity")
    private var tripFromCity: String? = null,
    @wo4("tripTarget")
    private var tripTarget: String? = null,
    @wo4("tripDynamicId")
    private var tripDynamicId: Long = 0,
    @wo4("tripDynamicTime")
    private var tripDynamicTime: Long = 0,
    @wo4("tripSetTime")
    private var tripSetTime: Long = 0,
    @wo4("tripArrivalCityLast")
    private var tripArrivalCityLast: String? = null,
    @wo4("tripFromCityLast")
    private var tripFromCityLast: String? = null,
    @wo4("tripValidSec")
    private var tripValidSec: Long = 0,
    @wo4("userCertInfos")
    private var userCertInfos: List<UserCertInfo>? = null,
    @wo4("username")
    private var username: String? = null,
    @wo4("walletRecordExist")
    private var walletRecordExist: Boolean = false,
    @wo4("wxAccount")
    private var wxAccount: String? = null,
    @wo4("xtAccount")
    private var xtAccount: String? = null,
    @wo4("wxNewAccount")
    private var wxNewAccount: String? = null,
    @wo4("wxNewAccountFill")
    private var wxNewAccountFill: Boolean = false,
    @wo4("wxAccountStatus")
    private var wxAccountStatus: Int? = null,
    @wo4("zfbAccount")
    private var zfbAccount: String? = null,
    @wo4("zfbRealName")
    private var zfbRealName: String? = null,
    @wo4("zodiac")
    private var zodiac: String? = null,
    @wo4("zodiacEn")
    private var zodiacEn: String? = null,
    @wo4("likedType")
    private var likedType: String? = null,
    @wo4("beBlacked")
    private var beBlacked: Boolean = false,
    @wo4("blacked")
    private var blacked: Boolean = false,
    @wo4("invisibleType")
    private var invisibleType: String? = null,
    @wo4("self")
    private var self: Boolean = false,
    @wo4("frozenLeftTime")
    private var frozenLeftTime: Long = 0,
    @wo4("city")
    private var city: String? = null,
    @wo4("distance")
    private var distance: String? = null,
) : Parcelable, EventSource {

    // Nullable values and lists are preceded by a 0/1 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the parcel format. The reading side must consume the same types in
        // exactly this order, or every value after the first mismatch is misread.
        parcel.writeLong(id)
        parcel.writeString(participantId)
        // Booleans go out as a whole int, 1 for true and 0 for false, so the reader has to read an
        // int and compare it with 0.
        parcel.writeInt(if (anonymous) 1 else 0)
        parcel.writeInt(if (profileEnabled) 1 else 0)
        parcel.writeInt(if (allowAnonymousChat) 1 else 0)
        parcel.writeString(avatarMode)
        parcel.writeInt(if (directBallReceiving) 1 else 0)
        // Nullable scalars start with a presence int. A null cooldown takes only a single int 0 in
        // the parcel. A present value passes 1 to the helper as its marker, so the reader must
        // check that int before it reads any value.
        val cardDataEntry: Boolean? = this.cardDataEntry
        if (cardDataEntry == null) {
            parcel.writeInt(0)
        } else {
            // The 1 marks a present value; the null branch above writes 0 in the same slot.
            BooleanParcelHelper.writeWithMarker(parcel, 1, cardDataEntry)
        }
        val urgeUpdateUrged: Boolean? = this.urgeUpdateUrged
        if (urgeUpdateUrged == null) {
            parcel.writeInt(0)
        } else {
            BooleanParcelHelper.writeWithMarker(parcel, 1, urgeUpdateUrged)
        }
        val urgeUpdateCooldownEndTime: Long? = this.urgeUpdateCooldownEndTime
        if (urgeUpdateCooldownEndTime == null) {
            parcel.writeInt(0)
        } else {
            LongParcelHelper.writeWithMarker(parcel, 1, urgeUpdateCooldownEndTime)
        }
        // This is the stored isEmpty property, not a check on the entity's contents.
        parcel.writeInt(if (isEmpty) 1 else 0)
        parcel.writeInt(age)
        parcel.writeString(accountId)
        parcel.writeLong(accountSetTime)
        parcel.writeString(airCompany)
        parcel.writeString(airCompanyNoPre)
        parcel.writeString(airJob)
        // Reading into a local gives one stable value for both the null check and the write.
        val albums: List<Album>? = this.albums
        if (albums == null) {
            parcel.writeInt(0)
        } else {
            // A non-null list gets marker 1, then the helper's size data, then each Album's own
            // fields in sequence. No class name is written, so the reader must already know the
            // element type.
            val iterator = ListParcelHelper.writeSizeAndIterate(parcel, 1, albums)
            while (iterator.hasNext()) {
                (iterator.next() as Album).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(baseCity)
        parcel.writeString(birthday)
        // writeStringList encodes a null list itself, so string lists get no separate presence
        // int.
        parcel.writeStringList(certs)
        parcel.writeString(dyAccount)
        parcel.writeString(xhsAccount)
        parcel.writeString(instagramAccount)
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeInt(if (vipValid) 1 else 0)
        parcel.writeInt(hideCompany)
        // Nullable strings need no marker either, because writeString encodes null on its own.
        parcel.writeString(icon)
        parcel.writeString(iconCover)
        parcel.writeInt(iconTag)
        parcel.writeInt(iconScore)
        parcel.writeInt(charmScore)
        // idCard is a var, so it is copied to a local for the non-null smart cast to apply.
        val idCard: IdCard? = this.idCard
        if (idCard == null) {
            parcel.writeInt(0)
        } else {
            // The explicit 1 precedes IdCard's own fields, which are written inline rather than
            // through writeParcelable.
            parcel.writeInt(1)
            // The caller's flags are passed down unchanged to every nested writeToParcel.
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
        val userCertInfos: List<UserCertInfo>? = this.userCertInfos
        if (userCertInfos == null) {
            parcel.writeInt(0)
        } else {
            // UserCertInfo elements follow the same layout as albums: marker 1, then the helper's
            // size data, then each element's fields.
            val iterator = ListParcelHelper.writeSizeAndIterate(parcel, 1, userCertInfos)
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
            // wxAccountStatus is a nullable Int, so it gets a presence marker, unlike the plain
            // Int fields around it.
            IntParcelHelper.writeWithMarker(parcel, 1, wxAccountStatus)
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
        // This is the only float field; reading it as an int or long would throw off every later
        // offset.
        parcel.writeFloat(profilePercent)
        parcel.writeString(fitness)
        parcel.writeString(fitnessView)
        parcel.writeString(smoke)
        parcel.writeString(smokeView)
        // Unlike most ints here, height is nullable and so needs its marker. Writing it with a
        // bare writeInt would drop the null case and shift the layout.
        val height: Int? = this.height
        if (height == null) {
            parcel.writeInt(0)
        } else {
            IntParcelHelper.writeWithMarker(parcel, 1, height)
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
        // vipLevel is nullable and uses the same 0 or 1 marker pattern as height.
        val vipLevel: Int? = this.vipLevel
        if (vipLevel == null) {
            parcel.writeInt(0)
        } else {
            IntParcelHelper.writeWithMarker(parcel, 1, vipLevel)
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
        // A present quizResult writes 1, then its own fields inline, just like idCard.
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
        // coinConsumeLevel follows the same marker-then-fields layout as idCard.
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
        // wantGifts follows the same layout as albums: marker 1, the helper's size data, then each
        // ProductResponse's fields.
        val wantGifts: List<ProductResponse>? = this.wantGifts
        if (wantGifts == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ListParcelHelper.writeSizeAndIterate(parcel, 1, wantGifts)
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
        // inviteUser is a nullable Long, so it takes the marker path used for
        // urgeUpdateCooldownEndTime.
        val inviteUser: Long? = this.inviteUser
        if (inviteUser == null) {
            parcel.writeInt(0)
        } else {
            LongParcelHelper.writeWithMarker(parcel, 1, inviteUser)
        }
        parcel.writeString(wantGender)
        parcel.writeInt(if (otherCompanyHide) 1 else 0)
        parcel.writeInt(if (selfCompanyHide) 1 else 0)
        // This is the last value in the format. Any new field written after it must also be read
        // last.
        parcel.writeLong(tripValidTime)
    }
}
