package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.StringReplacer
import unnamed.StringUtils4
import unnamed.TextChecks
import unnamed.UpgradeTier
import unnamed.UserSession
import unnamed.VipTiers
import unnamed.wo4

@Parcelize
data class ProductResponse(
		@wo4("fee")
		var feeRaw: Int = 0,
		@wo4("vipFee")
		var vipFeeRaw: Int = 0,
		@wo4("acceptFee")
		var acceptFee: Int = 0,
		@wo4("oriFee")
		var oriFee: Int = 0,
		@wo4("icon")
		var rawIcon: String? = null,
		@wo4("id")
		private var id: Long = 0,
		@wo4("name")
		var name: String? = null,
		@wo4("desc")
		var desc: String? = null,
		@wo4("convertCoin")
		var convertCoin: Int = 0,
		@wo4("vipLevel")
		val vipLevel: Int? = null,
		@wo4("dayCount")
		var dayCount: Int = 0,
		@wo4("giftPagObj")
		var giftPagObj: GiftPagObj? = null,
		@wo4("type")
		var type: String? = null,
		@wo4("giftCount")
		var giftCount: Double = 0.0,
		@wo4("giftEffect")
		var giftEffect: String? = null,
		@wo4("giftTag")
		var giftTag: String? = null,
		@wo4("giftTitle")
		var giftTitle: String? = null,
		@wo4("giftSubTitle")
		var giftSubTitle: String? = null,
		@wo4("giftContent")
		var giftContent: String? = null,
		@wo4("giftRule")
		var giftRule: String? = null,
		@wo4("giftRuleDesc")
		var giftRuleDesc: String? = null,
		@wo4("giftRuleAcceptDesc")
		var giftRuleAcceptDesc: String? = null,
		@wo4("giftSendDesc")
		var giftSendDesc: String? = null,
		@wo4("awardCoin")
		var awardCoin: Int = 0,
		@wo4("relationVipId")
		var relationVipId: Long = 0,
		@wo4("giftCategory")
		var giftCategory: String? = null,
		@wo4("giftBtnDesc")
		var giftBtnDesc: String? = null,
		@wo4("giftRuleDescCus")
		var giftRuleDescCus: String? = null,
		@wo4("giftTipMsg")
		var giftTipMsg: String? = null,
		@wo4("giftTipMsgCus")
		var giftTipMsgCus: String? = null,
		@wo4("giftReceiveTipMsg")
		var giftReceiveTipMsg: String? = null,
		@wo4("giftReceiveTipMsgCus")
		var giftReceiveTipMsgCus: String? = null,
		@wo4("appleId")
		val appleId: Long = 0,
		@wo4("appleTag")
		val appleTag: String? = null,
		@wo4("shortName")
		val shortName: String? = null,
		var localMessage: String? = null,
		var localWx: String? = null,
		@wo4("chatValid")
		var chatValid: Boolean = false,
		@wo4("wxAccountStatus")
		val wxAccountStatus: Int? = null,
		@wo4("createChatRequires")
		val createChatRequires: String? = null,
		@wo4("createChatCondition")
		val createChatCondition: String? = null,
		@wo4("giftRequireFee")
		val giftRequireFee: Int = 0,
		@wo4("likeStatus")
		val likeStatus: String? = null,
		@wo4("weatherListV2")
		val weatherList: List<ProductResponse>? = null,
		@wo4("currentWeather")
		val currentWeather: String? = null,
		@wo4("iconOverride")
		var iconOverride: String? = null) : Parcelable, EventSource<Long> {
	// A non-null iconOverride always wins over the server icon.
	val icon: String?
		get() = iconOverride ?: rawIcon

	// Uses the VIP-aware fee, so a zero fee shows the free label.
	val displayFee: String
		get() = buildString {
			if (fee == 0) {
				append("免费")
			} else {
				append(fee)
				append("钻石")
			}
		}

	val hasWxRequest: Boolean
		get() {
			// A null status gives false; only 0 and 1 count as a request.
			return wxAccountStatus == 1 || wxAccountStatus == 0
		}

	// Locked only when giftRule has text, is not "wink", and createChatRequires lacks
	// "interactionGift"; a null createChatRequires counts as lacking it.
	val isLocked: Boolean
		get() {
			if (TextChecks.hasText(giftRule) && "wink" != giftRule) {
				return !StringUtils4.contains(createChatRequires.orEmpty(), "interactionGift", false)
			}
			return false
		}

	val feeWithCount: Double
		get() {
			// Counts below 1, including 0 and negatives, bill as one unit, e.g. fee 30 with
			// giftCount 0.5 gives 30.0 and giftCount 3 gives 90.0.
			val count = if (giftCount < 1) 1.0 else giftCount
			return fee * count
		}

	// True when the condition contains "iconScore70" and the current user's iconScore is below 35.
	val chatConditionLimit70 get() = StringUtils4.contains(createChatCondition.orEmpty(), "iconScore70", false) && UserSession.currentUser().iconScore < 35

	val chatConditionLimit90 get() = StringUtils4.contains(createChatCondition.orEmpty(), "iconScore90", false) && UserSession.currentUser().iconScore < 45

	val chatConditionLimitCert get() = StringUtils4.contains(createChatCondition.orEmpty(), "iconCert", false) && !UserEntityHelper.isCertified(UserSession.currentUser())

	val isChatInteractGiftGift get() = giftCategory == "realInter" || giftCategory == "lightInter" || giftCategory == "ambiguousInter" || giftCategory == "relationConf"

	// Can only be true for users in the SUPER tier.
	val targetNotAllowVipKey: Boolean
		get() = VipTiers.tierOf(UserSession.currentUser()) == UpgradeTier.SUPER && !StringUtils4.contains(createChatRequires.orEmpty(), "vipKey", false)

	val targetNotAllowMirror: Boolean
		get() = !StringUtils4.contains(createChatRequires.orEmpty(), "mirror", false)

	val targetNotAllowIceBreaker: Boolean
		get() = !StringUtils4.contains(createChatRequires.orEmpty(), "iceHammer", false)

	override fun getId(): Long = id

	override fun setId(id: Long) {
		this.id = id
	}

	// Chosen on every read from the current session: VIP users pay vipFeeRaw only when it is
	// positive, everyone else pays feeRaw, so a vipFeeRaw of 0 means no VIP price.
	val fee: Int
		get() {
			return if (UserEntityHelper.isVip(UserSession.currentUser()) && vipFeeRaw > 0) vipFeeRaw else feeRaw
		}

	val rawFee: Int
		get() = feeRaw

	// Applies the same clamp as feeWithCount and returns a copy, so this instance keeps its count.
	fun times(count: Double): ProductResponse {
		return copy(giftCount = if (count < 1) 1.0 else count)
	}

	// A null title becomes empty, and each "Ta" is replaced with receiverName.
	fun displayGiftTitle(receiverName: String): String {
		return StringReplacer.replace(giftTitle ?: "", "Ta", receiverName, false)
	}

	fun displayGiftContent(receiverName: String): String {
		return StringReplacer.replace(giftContent ?: "", "Ta", receiverName, false)
	}

	companion object {
		@JvmField
		val Empty = ProductResponse()
	}
}
