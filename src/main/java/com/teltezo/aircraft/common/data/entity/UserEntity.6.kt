package com.teltezo.aircraft.common.data.entity

import android.os.Parcelable
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.QuizResult
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.JsonName

@Parcelize
data class UserEntity(
    @JsonName(value = ["id"], alternate = ["userId"])
    override var id: Long = 0L,
    @JsonName(value = ["anonymous"]) val anonymous: Boolean = false,
    @JsonName(value = ["allowAnonymousChat"]) val allowAnonymousChat: Boolean = false,
    @JsonName(value = ["avatarMode"]) val avatarMode: String? = null,
    @JsonName(value = ["directBallReceiving"]) val directBallReceiving: Boolean = false,
    @JsonName(value = ["cardDataEntry"]) val cardDataEntry: Boolean? = null,
    @JsonName(value = ["age"]) var age: Int = 0,
    @JsonName(value = ["accountId"]) var accountId: String? = null,
    @JsonName(value = ["accountSetTime"]) var accountSetTime: Long = 0,
    @JsonName(value = ["airCompany"]) var airCompany: String? = null,
    @JsonName(value = ["airCompanyNoPre"]) var airCompanyNoPre: String? = null,
    @JsonName(value = ["airJob"]) var airJob: String? = null,
    @JsonName(value = ["albums"]) var albums: List<Album>? = null,
    @JsonName(value = ["baseCity"]) var baseCity: String? = null,
    @JsonName(value = ["birthday"]) var birthday: String? = null,
    @JsonName(value = ["certs"]) var certs: List<String>? = null,
    @JsonName(value = ["dyAccount"]) var dyAccount: String? = null,
    @JsonName(value = ["instagramAccount"]) var instagramAccount: String? = null,
    @JsonName(value = ["email"]) var email: String? = null,
    @JsonName(value = ["gender"]) var gender: String? = null,
    @JsonName(value = ["hideCompany"]) var hideCompany: Int = 0,
    @JsonName(value = ["icon"]) internal var icon: String? = null,
    @JsonName(value = ["iconCover"]) var iconCover: String? = null,
    @JsonName(value = ["iconTag"]) var iconTag: Int = 0,
    @JsonName("iconScore") var iconScore: Int = 0,
    @JsonName("charmScore") var charmScore: Int = 0,
    @JsonName(value = ["idCard"]) var idCard: IdCard? = null,
    @JsonName(value = ["incomeCash"]) var incomeCash: Int = 0,
    @JsonName(value = ["incomeGifAlbum"]) var incomeGifAlbum: Int = 0,
    @JsonName(value = ["incomeTotal"]) var incomeTotal: Int = 0,
    @JsonName(value = ["incomeWait"]) var incomeWait: Int = 0,
    @JsonName(value = ["industry"]) var industry: String? = null,
    @JsonName(value = ["activeTime"]) var activeTime: Long = 0,
    @JsonName(value = ["tripDynamicId"]) var tripDynamicId: Long = 0,
    @JsonName(value = ["wxAccountStatus"]) var wxAccountStatus: Int? = null,
    @JsonName(value = ["beBlacked"]) var beBlacked: Boolean = false,//用户拉黑了
    @JsonName(value = ["blacked"]) var blacked: Boolean = false,//是不是拉黑了
    @JsonName(value = ["frozenLeftTime"]) var frozenLeftTime: Long = 0,
    @JsonName(value = ["city"]) var city: String? = null,
    @JsonName(value = ["distance"]) var distance: String? = null,
    @JsonName(value = ["emotion"]) var emotion: String? = null,
    @JsonName(value = ["emotionView"]) var emotionView: String? = null,
    @JsonName(value = ["demands"]) var demands: List<String>? = null,
    @JsonName(value = ["demandsView"]) var demandsView: List<String>? = null,
    @JsonName(value = ["favourites"]) var favourites: List<String>? = null,
    @JsonName(value = ["drink"]) var drink: String? = null,
    @JsonName(value = ["drinkView"]) var drinkView: String? = null,
    @JsonName(value = ["fitness"]) var fitness: String? = null,
    @JsonName(value = ["fitnessView"]) var fitnessView: String? = null,
    @JsonName(value = ["height"]) var height: Int? = null,
    @JsonName(value = ["iconPraiseCount"]) var iconPraiseCount: Int = 0,
    @JsonName(value = ["iconPraised"]) var iconPraised: Boolean = false,
    @JsonName(value = ["iconPerson"]) var iconPerson: Boolean = false,
    @JsonName(value = ["facelessCertIng"]) var facelessCertIng: Boolean = false,
    @JsonName(value = ["giftSend"]) var giftSend: Int = 0,
    @JsonName(value = ["giftAccept"]) var giftAccept: Int = 0,
    @JsonName(value = ["dynamicPics"]) var dynamicPics: List<String>? = null,
    @JsonName(value = ["dynamicCount"]) var dynamicCount: Long = 0,
    @JsonName(value = ["highCerts"]) val highCerts: List<String>? = null,
    @JsonName(value = ["createChatRequires"]) val createChatRequires: String? = null,
    @JsonName(value = ["createChatCondition"]) val createChatCondition: String? = null,
    @JsonName(value = ["dateGiftSender"]) val dateGiftSender: Long = 0L,//赠送人id
    @JsonName(value = ["hasAuditHighCert"]) val hasAuditHighCert: Boolean = false, //true-有高权限认证申请 false-无高权限认证申请
    @JsonName(value = ["hideFrom"]) var hideFrom: Int = 0,
    @JsonName(value = ["encounterUserCount"]) var encounterUserCount: Long = 0L,
    @JsonName(value = ["flightDate"]) var flightDate: String? = null,
    @JsonName(value = ["flightId"]) var flightId: Long = 0L,
    @JsonName(value = ["areaCode"]) var areaCode: Int = 0,
    @JsonName(value = ["flightNO"]) var flightNO: String? = null,
    @JsonName(value = ["flightSelfIn"]) var flightSelfIn: Boolean = false,
    @JsonName(value = ["harassmentLeftTime"]) var harassmentLeftTime: Long = 0L,
    @JsonName(value = ["chatValid"]) var chatValid: Boolean = false,//是否可以私信
    @JsonName(value = ["chatValidType"]) var chatValidType: String? = null,
    @JsonName(value = ["albumPermission"]) var albumPermission: String? = null,
    @JsonName(value = ["albumUnlocked"]) var albumUnlocked: Boolean = false,
    @JsonName(value = ["coinConsumeLevel"]) var coinConsumeLevel: UserLevel? = null,
    @JsonName(value = ["chtWink"]) val chtWink: Boolean = false,
    @JsonName(value = ["costAwardCoin"]) var costAwardCoin: Int = 0,
    @JsonName(value = ["giftMessageTime"]) var giftMessageTime: Long = 0L,
    @JsonName(value = ["hasInvitedIconCert"]) var hasInvitedIconCert: Boolean = false,
    @JsonName(value = ["accountInfoOpen"]) var accountInfoOpen: Boolean = false,
    @JsonName(value = ["accountSearchOpen"]) var accountSearchOpen: Boolean = false,
    @JsonName(value = ["tripValidTime"]) var tripValidTime: Long = 0,
) : Parcelable, EventSource {
    val hasActiveDynamic: Boolean
        get() {
            // Both checks are needed. tripValidTime is compared with the device clock in
            // milliseconds, so the default of 0 always fails. A tripDynamicId of 0 means there is
            // no dynamic. The result is recomputed on every read, so it turns false once the time
            // passes, with no update needed.
            return tripValidTime > System.currentTimeMillis() && tripDynamicId > 0
        }

    // status 0 or 1 means a WeChat request exists
    val hasWxRequest: Boolean
        get() {
            // A null wxAccountStatus, for a missing field, and any status other than 0 or 1 both
            // give false.
            return wxAccountStatus == 1 || wxAccountStatus == 0
        }

    // This maps certificate tags to drawable resource ids for display.
    val highCertsImageIds: List<Int>
        get() {
            return (highCerts ?: emptyList()).map {
                // Unknown tags fall back to the face icon, so the result always has one entry per
                // tag, in order and with duplicates kept. For example, ["power", "x"] gives the
                // wealth-level and face-value drawables. A null highCerts gives an empty list.
                return@map when (it) {
                    "face" -> R.drawable.ic_high_facevalueauthentication
                    "power" -> R.drawable.ic_high_wealthlevel
                    "bigv" -> R.drawable.ic_high_influencelevel
                    "education" -> R.drawable.ic_high_culturelevel
                    else -> R.drawable.ic_high_facevalueauthentication
                }
            }
        }

    // The invite code is just the decimal id, so 1024 gives "1024". An entity that still has the
    // default id gives "0".
    val inviteCode: String
        get() = "$id"

}
