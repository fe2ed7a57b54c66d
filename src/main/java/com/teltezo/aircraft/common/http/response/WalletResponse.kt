/*
 * Wallet transaction records deserialized with Gson and made Parcelable so a record can be passed
 * between Android components. The type string drives everything shown for a record: the
 * description text, the icon and, through the category, how the fee is formatted. For the
 * gift-like types, the sign of fee gives the direction: a positive fee means the other user sent
 * something to you, and zero or negative means you sent it. The id needed by EventSource is built
 * from type and time rather than stored.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.LogConfig
import unnamed.Logger3
import unnamed.highlight
import unnamed.toCoinOrFee
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

@Parcelize
data class WalletResponse(
    @field:SerializedName("fee") var fee: Int = 0,
    @field:SerializedName("fromUser") var fromUser: UserEntity? = null,
    @field:SerializedName("selfUser") var selfUser: UserEntity? = null,
    @field:SerializedName("time") var time: Long = 0,
    @field:SerializedName("type") var type: String? = null,
    @field:SerializedName("category") var category: String? = null,
    @field:SerializedName("memo") var memo: String? = null,
    @field:SerializedName("ext") var ext: Ext? = null
) : Parcelable, EventSource<String> {
    /**
     * Extra payload nested in a record; only flightNo is read, by the upFlightCost description,
     * which shows an empty flight number when ext or flightNo is null.
     */
    @Parcelize
    data class Ext(@field:SerializedName("flightNo") var flightNo: String? = null) : Parcelable


    /**
     * String templates render nulls literally, so type "gift" with time 42 gives "gift-42", and a
     * null type gives "null-42"; two records with the same type and time share one id.
     */
    override val id: String get() = "$type-$time"

    // The id is derived from type and time, so the given value is only logged.
    fun setId(id: String) {
        if (LogConfig.isEnabled()) {
            Logger3.log(3, "WalletResponse", id)
        }
    }

    /**
     * A null or any other category gives false, so that record's fee is shown through toCoinOrFee
     * instead of as a raw number.
     */
    fun isCoin(): Boolean = category == "coin"

    /**
     * Falls back to an empty string when fromUser or its username is null, so the formatted text
     * keeps its layout but shows a blank name.
     */
    private fun getFromName(): String = fromUser?.username ?: ""
    private fun getFromNameTa(): String = UserEntityHelper.getPronoun(fromUser)

    /**
     * The result is a CharSequence because most user-related branches pass the formatted String
     * through highlight with the sender's name. For example, type "gift" with fee 10 and a
     * fromUser named "u1" gives the incoming-gift text with "u1" highlighted, while fee -10 gives
     * the outgoing form. Any type not listed falls through to the fallback text asking the user to
     * upgrade.
     */
    fun getTypeActionDescription(): CharSequence {
        return when (type) {
            "recharge" -> String.format("你充值了%d钻石", fee)
            "walletIncCoin" -> if (fee > 0) String.format("你充值了%d钻石", fee) else "你使用了钱包余额进行钻石充值"
            "vipAwardCoin" -> String.format("充值会员赠送%d钻石", fee)
            "platformVirtual" -> String.format("管理员操作%d钻石", fee)
            "giftAgree" -> String.format("%s 向你送出了礼物", getFromName()).highlight(getFromName())
            "refuseAcceptGift" -> String.format("%s 向你送出了礼物", getFromName(), getFromNameTa()).highlight(getFromName())
            "wxAgree" -> String.format("%s 向你送出了礼物", getFromName(), getFromNameTa()).highlight(getFromName())
            "giftAlbum" -> if (fee > 0) String.format("%s 向你送出了礼物", getFromName()).highlight(getFromName()) else String.format("你向 %s 送出了礼物", getFromName()).highlight(getFromName())
            "gift" -> if (fee > 0) String.format("%s 向你送出了礼物", getFromName()).highlight(getFromName()) else String.format("你向 %s 送出了礼物", getFromName()).highlight(getFromName())
            "askWx" -> if (fee > 0) String.format("%s 向你送礼物要微信", getFromName()).highlight(getFromName()) else String.format("你向 %s 送礼物要微信", getFromName()).highlight(getFromName())
            "presentPay" -> "购买见面礼"
            "presentBack" -> "见面礼礼物退回"
            "timeOut" -> String.format("%s 超时未处理你的礼物", getFromName()).highlight(getFromName())
            "giftTimeOut" -> String.format("%s 超时未处理你的礼物", getFromName()).highlight(getFromName())
            "giftRefuse" -> String.format("%s 退回了你的礼物", getFromName()).highlight(getFromName())
            "wxRefuse" -> String.format("%s 退回了你的礼物", getFromName()).highlight(getFromName())
            "starPay" -> String.format("你购买了一颗星星送给 %s", getFromName()).highlight(getFromName())
            "inviteAward" -> String.format("你推荐注册的用户 %s 已完成认证", getFromName()).highlight(getFromName())
            "inviteRegister" -> String.format("邀请码注册，获赠%s钻石", fee)
            "certsTask" -> "你已完成认证任务"
            "violation" -> if (fee > 0) String.format("你对 %s 的举报已核实，礼物退回给你", getFromName()).highlight(
                getFromName()
            ) else "你被举报违规核查属实"

            "funCoinUnlock" -> "你解锁了一张【wink了你的人】卡片"
            "vipSwitchRefund" -> "你更换了会员类型，旧会员剩余有效期折算成钻石返还"
            "imChatPrivate" -> String.format("你向 %s 发起了私聊", getFromName()).highlight(getFromName())
            "imChatPrivateBack" -> "付费私聊钻石退回"
            "upFlightCost" -> String.format("你在%s航班上升级了头等舱", ext?.flightNo ?: "")
            "cashApply" -> String.format("你申请了提现 %s", abs(fee).toCoinOrFee(true))
            "cashFail" -> {
                // For cashFail, the reason line is appended only when memo has non-blank content;
                // a null or blank memo leaves just the first sentence.
                val builder = StringBuilder()
                builder.append("提现失败，金额已退回你的钱包")
                if (!memo.isNullOrBlank()) {
                    builder.append("\n原因：")
                    builder.append(memo)
                }
                builder.toString()
            }
            "newTabGift" -> "你购买了「侦察卫星」"
            else -> "未知类型，请升级客户端版本"
        }
    }

    /**
     * Coin records show the raw integer, so a fee of 10 becomes "10"; every other category is
     * formatted by toCoinOrFee with false, unlike cashApply's description, which passes abs(fee)
     * with true.
     */
    fun getDisplayFee(): String {
        return if (isCoin()) fee.toString() else fee.toCoinOrFee(false)
    }

    /**
     * Returns either the avatar value from getAvatarUrl or an Int drawable resource id, so the
     * caller must handle both kinds. giftAlbum, gift and askWx choose fromUser's avatar when fee
     * is positive and selfUser's otherwise, mirroring the direction used in the description.
     * Unlisted types default to fromUser's avatar.
     */
    fun getDisplayIcon(): Any? {
        return when (type) {
            "timeOut" -> UserEntityHelper.getAvatarUrl(fromUser)
            "giftRefuse" -> UserEntityHelper.getAvatarUrl(fromUser)
            "wxRefuse" -> UserEntityHelper.getAvatarUrl(fromUser)
            "violation" -> R.drawable.ic_wallet_warning
            "recharge" -> R.drawable.ic_message_money
            "walletIncCoin" -> R.drawable.ic_message_money
            "vipAwardCoin" -> R.drawable.ic_message_money
            "refuseAcceptGift" -> UserEntityHelper.getAvatarUrl(fromUser)
            "wxAgree" -> UserEntityHelper.getAvatarUrl(fromUser)
            "giftAgree" -> UserEntityHelper.getAvatarUrl(fromUser)
            "giftAlbum" -> if (fee > 0) UserEntityHelper.getAvatarUrl(fromUser) else UserEntityHelper.getAvatarUrl(selfUser)
            "gift" -> if (fee > 0) UserEntityHelper.getAvatarUrl(fromUser) else UserEntityHelper.getAvatarUrl(selfUser)
            "askWx" -> if (fee > 0) UserEntityHelper.getAvatarUrl(fromUser) else UserEntityHelper.getAvatarUrl(selfUser)
            "presentPay" -> R.drawable.ic_message_meeting_gift
            "presentBack" -> UserEntityHelper.getAvatarUrl(fromUser)
            "upFlightCost" -> R.drawable.ic_message_business
            "giftTimeOut" -> UserEntityHelper.getAvatarUrl(fromUser)
            "starPay" -> UserEntityHelper.getAvatarUrl(selfUser)
            "inviteAward" -> R.drawable.ic_message_identity
            "inviteRegister" -> R.drawable.ic_message_money
            "certsTask" -> R.drawable.ic_message_identity
            "funCoinUnlock" -> UserEntityHelper.getAvatarUrl(selfUser)
            "vipSwitchRefund" -> R.drawable.ic_message_money
            "imChatPrivateBack" -> UserEntityHelper.getAvatarUrl(fromUser)
            "imChatPrivate" -> UserEntityHelper.getAvatarUrl(fromUser)
            "cashApply" -> R.drawable.ic_message_money
            "cashFail" -> R.drawable.ic_message_money
            "platformVirtual" -> R.drawable.ic_message_money
            else -> UserEntityHelper.getAvatarUrl(fromUser)
        }
    }
}
