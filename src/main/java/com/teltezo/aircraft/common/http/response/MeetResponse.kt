/*
 * Holds one meet record that Gson reads by its SerializedName keys and that Android passes between
 * components as a Parcelable, and turns its raw fields into display values. The type, initiator
 * and status fields steer most getters: a type of like takes its own branches, and otherwise
 * initiator picks between two status tables. statusTextDetailContent builds the status line from
 * those tables and hands plain gifts to sendTipText or receiveTipText, which read giftName,
 * giftValueText and peerTa. displayUser, taskFinishStatusText and giftSender follow the same
 * initiator and status split. toGift copies the gift fields into a ProductResponse.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.SendGiftBody
import kotlinx.parcelize.Parcelize
import unnamed.ByteEncoder
import unnamed.EventSource
import unnamed.GiftRules
import unnamed.Logger3
import unnamed.StringResources
import unnamed.TimeFormatUtils
import unnamed.UserSession
import unnamed.unsetIfZero

/**
 * to meet
 */
@Parcelize
data class MeetResponse(
    @SerializedName("id")
    override var id: Long = 0,
    @SerializedName("encounterId")
    val encounterId: Long = 0,
    @SerializedName("createTime")
    val createTime: Long = 0,
    @SerializedName("initiator")
    val initiator: Boolean = false,
    @SerializedName("lastEncounterTime")
    val lastEncounterTime: Long = 0,
    @SerializedName("settlementType")
    val settlementType: String? = null,
    @SerializedName("status")
    val status: Int = 3,
    @SerializedName("user")
    val user: UserEntity? = null,
    @SerializedName("viewSource")
    val viewSource: String? = null,
    @SerializedName("viewSourceContent")
    val viewSourceContent: String? = "{}",
    @SerializedName("wxAccount")
    val wxAccount: String? = null,
    @SerializedName("wxRequire")
    val wxRequire: Boolean = false,
    @SerializedName("wxRefuseGift")
    val wxRefuseGift: Int = 1,
    @SerializedName("selfEncounterContentTime")
    val selfEncounterContentTime: Long = 0,
    @SerializedName("unreadCount")
    val unreadCount: Int = 0,
    @SerializedName("giftTaskDateInfo")
    val giftTaskDateInfo: SendGiftBody.TaskDate? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("selfWx")
    val selfWx: Boolean = false,
    @SerializedName("selfWxAccount")
    val selfWxAccount: String? = null,
    @SerializedName("messages")
    val messages: List<MeetMessage>? = null,

    @SerializedName("dealTime")
    val dealTime: Long = 0,

    @SerializedName("giftId")
    val giftId: Long = 0,
    @SerializedName("giftFee")
    val giftFee: Int = 0,
    @SerializedName("giftAcceptFee")
    val giftAcceptFee: Int = 0,
    @SerializedName("giftName")
    val _giftName: String? = null,
    @SerializedName("giftDesc")
    val giftDesc: String? = null,
    @SerializedName("giftIcon")
    val giftIcon: String? = null,
    @SerializedName("giftCount")
    val giftCount: Double = 1.0,
    @SerializedName("giftEffect")
    val giftEffect: String? = null,
    @SerializedName("giftTag")
    val giftTag: String? = null,
    @SerializedName("giftTitle")
    val giftTitle: String? = null,
    @SerializedName("giftContent")
    val giftContent: String? = null,
    @SerializedName("giftRule")
    val giftRule: String? = null,
    @SerializedName("giftRuleDesc")
    val giftRuleDesc: String? = null,
    @SerializedName("giftRuleAcceptDesc")
    val giftRuleAcceptDesc: String? = null,
    @SerializedName("giftAlbumId")
    val giftAlbumId: Long = 0,

    @SerializedName("giftStatus")
    val giftStatus: Int = 0,

    @SerializedName("giftPagObj")
    val giftPagObj: GiftPagObj? = null,

    @SerializedName("likeContentStatus")
    val likeContentStatus: Int = 0,

    @SerializedName("leftSeconds")
    val leftSeconds: Long = 0,


    @SerializedName("displayPeer")
    val displayPeer: UserEntity = UserEntity.Empty,
    @SerializedName("displaySelf")
    val displaySelf: UserEntity = UserEntity.Empty
) : Parcelable, EventSource<Long> {

    val displayTime: String
        get() {
            // Formats dealTime when it is positive and otherwise falls back to createTime, so a
            // record with dealTime 0 or below shows its creation time; both values go through
            // TimeFormatUtils.formatRelativeTime.
            return if (dealTime > 0) {
                TimeFormatUtils.formatRelativeTime(dealTime)
            } else {
                TimeFormatUtils.formatRelativeTime(createTime)
            }
        }

    /**
     * 展示给用户的目标
     */
    val displayUser: UserEntity?
        get() {
            // Like records return from this branch and never reach the initiator tables below.
            // containsSelf is true when selfEncounterContentTime is above 0, and it only matters
            // for status 5. Status 3 gives displayPeer, while status 1 and every code not listed
            // give displaySelf.
            if (isLikeType) {
                val containsSelf = selfEncounterContentTime > 0
                return when (status) {
                    1 -> {
                        displaySelf
                    }
                    3 -> {
                        displayPeer
                    }
                    5 -> {
                        if (containsSelf) {
                            displaySelf
                        } else {
                            displayPeer
                        }
                    }
                    else -> {
                        displaySelf
                    }
                }
            }
            // For other records an initiator with status 0, 5 or 7 gets displaySelf and status 1,
            // 2, 3, 6 or 9 gets displayPeer. Any other status gives null, which is the only path
            // where this getter returns null; for example, an initiator with status 4 yields null.
            return if (initiator) {
                when (status) {
                    0, 5, 7 -> {
                        displaySelf
                    }
                    1, 2, 3, 6, 9 -> {
                        displayPeer
                    }
                    else -> null
                }
            } else {
                // The receiving side swaps the sides: status 1, 2, 3 or 9 gives displaySelf, and
                // every other code, including 0, 5 and unknown ones, gives displayPeer.
                // displayPeer is non-null and defaults to UserEntity.Empty, so this side never
                // yields null.
                when (status) {
                    1, 2, 3, 9 -> {
                        displaySelf
                    }
                    else -> displayPeer
                }
            }
        }

    // Compared as an exact string, so a null type or any other spelling counts as not like.
    val isLikeType: Boolean
        get() = type == "like"

    /**
     * 状态提示
     */
    fun statusTextDetailContent(givenWe: String) : CharSequence {
        // The like branch returns before the debug log and reads no gift fields. It follows the
        // same choice as displayUser: sender text for status 1, receiver text for 3, containsSelf
        // for 5, and the mutual text for every other code.
        if (isLikeType) {
            val containsSelf = selfEncounterContentTime > 0
            return when (status) {
                1 -> {
                    "你向%s发送了wink留言".format(givenWe)
                }
                3 -> {
                    "%s向你发送了wink留言".format(givenWe)
                }
                5 -> {
                    if (containsSelf) {
                        "你向%s发送了wink留言".format(givenWe)
                    } else {
                        "%s向你发送了wink留言".format(givenWe)
                    }
                }
                else -> {
                    "你和%s互相给了wink，可以向对方发送留言".format(givenWe)
                }
            }
        }
        // Writes status and viewSource through Logger3 only when StringResources.isDebug() returns
        // true; the text returned is the same either way.
        if (StringResources.isDebug()) {
            Logger3.log(3, "MeetResponse", "礼物记录：$status,$viewSource")
        }
        // Every branch yields a String except the taskSameArea case at status 0, which yields a
        // styled CharSequence from SpanUtils, and that is why the return type is CharSequence.
        // Status codes that are not listed give an empty string.
        return if (initiator) {
            when (status) {
                0 -> {
                    // taskSameArea is checked before GiftRules.isTaskRule. A rule that also
                    // passes that check still gets the two-line styled text.
                    if (giftRule == "taskSameArea") {
                        // appendLine puts a line break after the first sentence.
                        // setForegroundColor applies to the span appended just before it, so only
                        // the second sentence takes color_99e6e8f2, which is read through
                        // ByteEncoder.getApp().
                        SpanUtils.with(null)
                            .append(
                                "你向%s送出了【%s（可兑换%s）】，等待%s接受约定\n（保障双方安全，你已实名认证）".format(givenWe, giftName, giftValueText, peerTa)
                            ).appendLine()
                            .append("%s有24小时的考虑时间，在%s接受约定之前，你可以修改以下信息。".format(peerTa, peerTa))
                            .setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_99e6e8f2))
                            .create()
                    } else if (GiftRules.isTaskRule(giftRule)) {
                        "你向%s送出了【%s（可兑换%s）】，等待%s完成任务".format(
                            givenWe, giftName, giftValueText, peerTa
                        )
                    } else {
                        // Plain gifts fall through to sendTipText, which words the line by
                        // viewSource; status 5 uses the same helper.
                        sendTipText(givenWe)
                    }
                }
                1 -> {
                    // wxRequire is checked before the task rule: when it is set, selfWx alone
                    // picks the text and giftRule is not consulted.
                    if (wxRequire) {
                        if (selfWx) {
                            "%s答应了加你微信，请留意%s的加好友请求哦".format(givenWe, peerTa)
                        } else {
                            "%s向你发送了微信号，请你加%s微信".format(givenWe, peerTa)
                        }
                    } else {
                        if (GiftRules.isTaskRule(giftRule)) {
                            "%s完成任务并收下了你送的礼物【%s（可兑换%s）】".format(
                                givenWe,
                                giftName,
                                giftValueText
                            )
                        } else {
                            "%s收下了你送的礼物【%s（可兑换%s）】".format(
                                givenWe,
                                giftName,
                                giftValueText
                            )
                        }

                    }
                }
                // The accepted texts above quote giftValueText, while the sender's return and
                // timeout texts quote giftFee through %d; giftFee is an Int, so %d formats it
                // directly.
                2 -> {
                    if (GiftRules.isTaskRule(giftRule)) {
                        "%s拒绝了【%s（%d钻石）】的礼物任务，礼物已退回".format(
                            givenWe,
                            giftName,
                            giftFee
                        )
                    } else {
                        "%s退回了你送的礼物【%s（%d钻石）】".format(
                            givenWe,
                            giftName,
                            giftFee
                        )
                    }
                }
                3 -> {
                    if (GiftRules.isTaskRule(giftRule)) {
                        "%s超时未完成【%s（%d钻石）】的礼物任务，礼物已退回".format(
                            givenWe,
                            giftName,
                            giftFee
                        )
                    } else {
                        "%s超时未处理你送的礼物【%s（%d钻石）】，礼物已退回".format(
                            givenWe,
                            giftName,
                            giftFee
                        )
                    }
                }
                5 -> {
                    sendTipText(givenWe)
                }
                6 -> {
                    "%s不同意你的要微信请求，但收下了礼物".format(givenWe)
                }
                7 -> {
                    "你举报了%s的违规行为，礼物已退回给你".format(givenWe)
                }
                9 -> {
                    "%s已确认约定的时间地点，等待%s完成打卡\n（为保障安全，双方都已完成实名认证）".format(givenWe, peerTa)
                }
                else -> {
                    ""
                }
            }
        } else {
            // The receiver table uses the same status codes as the sender table but words each
            // text from the receiver's side, and codes that are not listed again give an empty
            // string.
            when (status) {
                0 -> {
                    // The styled text uses only givenWe, giftName and giftValueText; it does not
                    // read peerTa, unlike the sender version.
                    if (giftRule == "taskSameArea") {
                        SpanUtils.with(null)
                            .append("%s向你送出了【%s（可兑换%s）】，等待你接受约定\n（保障双方安全，对方已实名认证）".format(givenWe, giftName, giftValueText))
                            .appendLine()
                            .append("你有24小时的考虑时间，在你接受约定之前，可以与对方沟通时间地点。")
                            .setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_99e6e8f2))
                            .create()
                    } else {
                        if (GiftRules.isTaskRule(giftRule)) {
                            "%s向你送出了【%s（可兑换%s）】，等待你完成礼物任务".format(
                                givenWe,
                                giftName,
                                giftValueText
                            )
                        } else {
                            receiveTipText(givenWe)
                        }
                    }
                }
                1 -> {
                    // As on the sender side, wxRequire is checked before the task rule; both wx
                    // texts take only givenWe.
                    if (wxRequire) {
                        if (selfWx) {
                            "你答应了加%s微信，并收下了礼物（3天后即可在钱包进行提现）".format(givenWe)
                        } else {
                            "你向%s发送了微信号，并收下了礼物（3天后即可在钱包进行提现）".format(givenWe)
                        }
                    } else {
                        if (GiftRules.isTaskRule(giftRule)) {
                            "你完成任务并收下了礼物【%s（可兑换%s）】，3天后即可在钱包进行提现".format(
                                giftName,
                                giftValueText
                            )
                        } else {
                            "你收下了%s送的礼物【%s（可兑换%s）】，3天后即可在钱包进行提现".format(
                                givenWe,
                                giftName,
                                giftValueText
                            )
                        }
                    }
                }
                // Receiver refusal and timeout texts quote giftValueText rather than giftFee. A
                // gift with giftAcceptFee 0 therefore shows whatever unsetIfZero returns for 0.
                2 -> {
                    if (GiftRules.isTaskRule(giftRule)) {
                        "你拒绝了【%s（可兑换%s）】的礼物任务，礼物已退回给对方".format(
                            giftName,
                            giftValueText
                        )
                    } else {
                        "你退回了%s送的礼物【%s（可兑换%s）】".format(
                            givenWe,
                            giftName,
                            giftValueText
                        )
                    }
                }
                3 -> {
                    if (GiftRules.isTaskRule(giftRule)) {
                        "你超时未完成【%s（可兑换%s）】的礼物任务，礼物已退回给对方".format(
                            giftName,
                            giftValueText
                        )
                    } else {
                        "你超时未处理%s送的礼物【%s（可兑换%s）】，礼物已退回".format(
                            givenWe,
                            giftName,
                            giftValueText
                        )
                    }
                }
                5 -> {
                    receiveTipText(givenWe)
                }
                6 -> {
                    "你没有同意%s的要微信请求，但收下了礼物，3天后即可在钱包进行提现".format(givenWe)
                }
                7 -> {
                    "%s举报了你的违规行为，礼物已退回给对方".format(givenWe)
                }
                // This text takes no format arguments, so givenWe is not used for status 9 on the
                // receiving side.
                9 -> {
                    "你已确认约定的时间地点，等待你完成打卡\n（为保障安全，双方都已完成实名认证）"
                }
                else -> {
                    ""
                }
            }
        }
    }

    // fee and oriFee both take giftFee, and acceptFee takes giftAcceptFee. The product id and
    // type come from the caller, not from this record.
    fun toGift(productId: Long, mapLoc: String): ProductResponse {
        // name is read through the giftName getter, so a giftCount above 1 carries the count
        // suffix into the product. feeRaw takes the raw giftFee.
        return ProductResponse(
            feeRaw = giftFee,
            oriFee = giftFee,
            acceptFee = giftAcceptFee,
            rawIcon = giftIcon,
            name = giftName,
            desc = giftDesc,
            giftEffect = giftEffect,
            giftTag = giftTag,
            giftTitle = giftTitle,
            giftContent = giftContent,
            giftRule = giftRule,
            giftRuleDesc = giftRuleDesc,
            giftRuleAcceptDesc = giftRuleAcceptDesc,
            giftPagObj = giftPagObj,
            id = productId,
            type = mapLoc,
        )
    }

    private fun receiveTipText(givenWe: String): String {
        // The checks run in order. A positive giftAlbumId wins over viewSource, so a record with
        // giftAlbumId 5 and viewSource user still gets the photo text. After that, viewSource is
        // matched exactly, and null or any unmatched value falls to the last, plain text.
        return if (giftAlbumId > 0 || viewSource == "photo" || viewSource == "dynamicMedia") {
            "%s向你送出了【%s（可兑换%s）】查看礼物照片".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "album") {
            "%s向你送出了【%s（可兑换%s）】解锁相册".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "burn") {
            "%s向你送出了【%s（可兑换%s）】恢复阅后即焚".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "user") {
            "%s在你的主页送出了【%s（可兑换%s）】".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "chatPrivate") {
            "%s在聊天中向你送出了【%s（可兑换%s）】".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "dynamic") {
            "%s在你的镜头送出了【%s（可兑换%s）】".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else {
            "%s向你送出了【%s（可兑换%s）】".format(
                givenWe,
                giftName,
                giftValueText
            )
        }
    }

    private fun sendTipText(
        givenWe: String
    ): String {
        // Uses the same check order as receiveTipText. Only the last text adds peerTa as a fourth
        // argument, so only that branch calls UserEntityHelper.getPronoun.
        return if (giftAlbumId > 0 || viewSource == "photo" || viewSource == "dynamicMedia") {
            "你向%s送出了【%s（可兑换%s）】解锁礼物照片".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "album") {
            "你向%s送出了【%s（可兑换%s）】解锁相册".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "burn") {
            "你向%s送出了【%s（可兑换%s）】恢复阅后即焚".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "user") {
            "你在%s的主页送出了【%s（可兑换%s）】".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "chatPrivate") {
            "你在聊天中向%s送出了【%s（可兑换%s）】".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else if (viewSource == "dynamic") {
            "你在%s的镜头送出了【%s（可兑换%s）】".format(
                givenWe,
                giftName,
                giftValueText
            )
        } else {
            "你向%s送出了【%s（可兑换%s）】，正在等待对方收礼，%s可以收下或退回礼物".format(
                givenWe,
                giftName,
                giftValueText,
                peerTa
            )
        }
    }

    // Recomputed on each read from displayPeer, which is UserEntity.Empty when the payload carries
    // no displayPeer.
    private val peerTa: String
        get() = UserEntityHelper.getPronoun(displayPeer)

    // Like records get an empty string. Otherwise each side groups the codes in pairs: 0 and 7, 1
    // and 5, 2 and 6. Codes not listed share the text of 0 and 7. Only the wording differs between
    // initiator and receiver, and 9 gives the same text on both sides.
    val taskFinishStatusText: String
        get() {
            if (isLikeType) {
                return ""
            }
            return if (initiator) {
                when (status) {
                    0, 7 -> {
                        "该任务已结束"
                    }
                    1, 5 -> {
                        "对方已收下礼物"
                    }
                    2, 6 -> {
                        "对方已退回礼物"
                    }
                    3 -> {
                        "对方超时未收礼物"
                    }
                    9 -> {
                        "已确认"
                    }
                    else -> {
                        "该任务已结束"
                    }
                }
            } else {
                when (status) {
                    0, 7 -> {
                        "该任务已结束"
                    }
                    1, 5 -> {
                        "你已收下礼物"
                    }
                    2, 6 -> {
                        "你已退回礼物"
                    }
                    3 -> {
                        "你超时未收礼物"
                    }
                    9 -> {
                        "已确认"
                    }
                    else -> {
                        "该任务已结束"
                    }
                }
            }
        }

    val giftName: String?
        get() {
            // Shows the count suffix only when giftCount is above 1. For example, 3.0 gives the
            // name followed by " ×" and StringResources.formatPrice(3.0, true). The default of 1.0, or
            // anything below it, returns _giftName unchanged.
            return if (giftCount > 1) "$_giftName ×${StringResources.formatPrice(giftCount, true)}" else _giftName
        }

    // Passes giftAcceptFee through unsetIfZero. The result fills the value placeholder next to
    // giftName in the status and tip texts, while toGift passes giftAcceptFee on unchanged.
    val giftValueText get() = unsetIfZero(giftAcceptFee)

    val giftSender: UserEntity?
        get() {
            // For the initiator, displaySelf counts as absent when it equals UserEntity.Empty
            // under ==, and then UserSession.currentUser() is used, so this side is null only when
            // that call returns null.
            return if (initiator) {
                val user = displaySelf
                (if (user == UserEntity.Empty) null else user)
                    ?: UserSession.currentUser()
            } else {
                // For the receiver, the user field wins and displayPeer is used only when user is
                // null; displayPeer is non-null, so this side never returns null.
                user ?: displayPeer
            }
        }
}
