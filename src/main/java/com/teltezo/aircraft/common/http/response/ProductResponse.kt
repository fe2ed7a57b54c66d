/*
 * Holds one gift or product item read from JSON through Gson and passed between Android components
 * as a Parcelable. Its computed properties combine the raw fields with the user returned by
 * UserSession.currentUser() to give the shown price, the lock state and the chat-eligibility
 * flags, so the same instance can answer differently after the session user changes. times gives a
 * copy with a changed count and leaves the original unchanged.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.StringUtils4
import unnamed.MembershipLevel
import unnamed.UserSession
import unnamed.ColorStateUtils

@Parcelize
data class ProductResponse(
		@SerializedName("fee")
		var feeRaw: Int = 0,
		@SerializedName("vipFee")
		var vipFeeRaw: Int = 0,
		@SerializedName("acceptFee")
		var acceptFee: Int = 0,
		@SerializedName("oriFee")
		var oriFee: Int = 0,
		@SerializedName("icon")
		var rawIcon: String? = null,
		@SerializedName("id")
		override var id: Long = 0,
		@SerializedName("name")
		var name: String? = null,
		@SerializedName("desc")
		var desc: String? = null,
		@SerializedName("convertCoin")
		var convertCoin: Int = 0,
		@SerializedName("vipLevel")
		val vipLevel: Int? = null,
		@SerializedName("dayCount")
		var dayCount: Int = 0,
		@SerializedName("giftPagObj")
		var giftPagObj: GiftPagObj? = null,
		@SerializedName("type")
		var type: String? = null,
		@SerializedName("giftCount")
		var giftCount: Double = 0.0,
		@SerializedName("giftEffect")
		var giftEffect: String? = null,
		@SerializedName("giftTag")
		var giftTag: String? = null,
		@SerializedName("giftTitle")
		var giftTitle: String? = null,
		@SerializedName("giftSubTitle")
		var giftSubTitle: String? = null,
		@SerializedName("giftContent")
		var giftContent: String? = null,
		@SerializedName("giftRule")
		var giftRule: String? = null,
		@SerializedName("giftRuleDesc")
		var giftRuleDesc: String? = null,
		@SerializedName("giftRuleAcceptDesc")
		var giftRuleAcceptDesc: String? = null,
		@SerializedName("giftSendDesc")
		var giftSendDesc: String? = null,
		@SerializedName("awardCoin")
		var awardCoin: Int = 0,
		@SerializedName("relationVipId")
		var relationVipId: Long = 0,
		@SerializedName("giftCategory")
		var giftCategory: String? = null,
		@SerializedName("giftBtnDesc")
		var giftBtnDesc: String? = null,
		@SerializedName("giftRuleDescCus")
		var giftRuleDescCus: String? = null,
		@SerializedName("giftTipMsg")
		var giftTipMsg: String? = null,
		@SerializedName("giftTipMsgCus")
		var giftTipMsgCus: String? = null,
		@SerializedName("giftReceiveTipMsg")
		var giftReceiveTipMsg: String? = null,
		@SerializedName("giftReceiveTipMsgCus")
		var giftReceiveTipMsgCus: String? = null,
		@SerializedName("appleId")
		val appleId: Long = 0,
		@SerializedName("appleTag")
		val appleTag: String? = null,
		@SerializedName("shortName")
		val shortName: String? = null,
		var localMessage: String? = null,
		var localWx: String? = null,
		@SerializedName("chatValid")
		var chatValid: Boolean = false,
		@SerializedName("wxAccountStatus")
		val wxAccountStatus: Int? = null,
		@SerializedName("createChatRequires")
		val createChatRequires: String? = null,
		@SerializedName("createChatCondition")
		val createChatCondition: String? = null,
		@SerializedName("giftRequireFee")
		val giftRequireFee: Int = 0,
		@SerializedName("likeStatus")
		val likeStatus: String? = null,
		@SerializedName("weatherListV2")
		val weatherList: List<ProductResponse>? = null,
		@SerializedName("currentWeather")
		val currentWeather: String? = null,
		@SerializedName("iconOverride")
		var iconOverride: String? = null) : Parcelable, EventSource<Long> {
	// When iconOverride is set, it wins over the icon from the server.
	val icon: String?
		get() = iconOverride ?: rawIcon

	// Uses the VIP-aware fee. A fee of 100 gives "100" followed by the unit text, and a fee of 0
	// gives only the free label.
	val displayFee: String
		get() = buildString {
			if (fee == 0) {
				append("免费")
			} else {
				append(fee)
				append("钻石")
			}
		}

	// A null status, or any value other than 0 or 1, gives false.
	val hasWxRequest: Boolean
		get() {
			return wxAccountStatus == 1 || wxAccountStatus == 0
		}

	// This is true only when giftRule is non-blank, is not "wink", and createChatRequires does not
	// list "interactionGift". A null or blank giftRule is never locked.
	val isLocked: Boolean
		get() {
			if (!giftRule.isNullOrBlank() && "wink" != giftRule) {
				return !StringUtils4.contains(createChatRequires.orEmpty(), "interactionGift", false)
			}
			return false
		}

	// Counts below 1 count as 1. With a fee of 100, a giftCount of 0.5 gives 100.0 and a giftCount
	// of 3 gives 300.0.
	val feeWithCount: Double
		get() {
			val count = if (giftCount < 1) 1.0 else giftCount
			return fee * count
		}

	// This needs both the "iconScore70" token in createChatCondition and a current user iconScore
	// below 35. A score of exactly 35 is not limited.
	val chatConditionLimit70 get() = StringUtils4.contains(createChatCondition.orEmpty(), "iconScore70", false) && UserSession.currentUser().iconScore < 35

	// The check is the same as the one above, using the "iconScore90" token and a threshold of 45.
	val chatConditionLimit90 get() = StringUtils4.contains(createChatCondition.orEmpty(), "iconScore90", false) && UserSession.currentUser().iconScore < 45

	val chatConditionLimitCert get() = StringUtils4.contains(createChatCondition.orEmpty(), "iconCert", false) && !UserEntityHelper.isSpecialIconTag(UserSession.currentUser())

	val isChatInteractGiftGift get() = giftCategory == "realInter" || giftCategory == "lightInter" || giftCategory == "ambiguousInter" || giftCategory == "relationConf"

	// This can be true only for a user whose membership level is SUPER. For every other level it
	// is false, whatever createChatRequires holds.
	val targetNotAllowVipKey: Boolean
		get() = ColorStateUtils.getMembershipLevel(UserSession.currentUser()) == MembershipLevel.SUPER && !StringUtils4.contains(createChatRequires.orEmpty(), "vipKey", false)

	val targetNotAllowMirror: Boolean
		get() = !StringUtils4.contains(createChatRequires.orEmpty(), "mirror", false)

	val targetNotAllowIceBreaker: Boolean
		get() = !StringUtils4.contains(createChatRequires.orEmpty(), "iceHammer", false)

	// VIP users pay vipFeeRaw only when it is positive. With feeRaw 100 and vipFeeRaw 80 a VIP
	// pays 80. With vipFeeRaw 0 they pay 100, and non-VIP users always pay feeRaw.
	val fee: Int
		get() {
			return if (UserEntityHelper.isVip(UserSession.currentUser()) && vipFeeRaw > 0) vipFeeRaw else feeRaw
		}

	// Gives the server fee with no VIP adjustment.
	val rawFee: Int
		get() = feeRaw

	// The clamp matches feeWithCount, so a count of 0 becomes 1.0.
	fun times(count: Double): ProductResponse {
		return copy(giftCount = if (count < 1) 1.0 else count)
	}

	// Every case-sensitive "Ta" is replaced, including one inside a longer word. A null title
	// gives an empty string.
	fun displayGiftTitle(receiverName: String): String {
		return (giftTitle ?: "").replace("Ta", receiverName, false)
	}

	fun displayGiftContent(receiverName: String): String {
		return (giftContent ?: "").replace("Ta", receiverName, false)
	}

	companion object {
		/**
		 * JvmField exposes the instance as a plain static field to Java callers. The instance is
		 * shared and its var fields can be changed.
		 */
		@JvmField
		val Empty = ProductResponse()
	}
}
