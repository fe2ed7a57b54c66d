package unnamed

/**
 * A free-trial coupon for a membership tier (the upgrade page's LIGHT tier can start from one
 * instead of a bought product): the tier it opens, whether it was used, and when it expires (ms).
 */
class MembershipCoupon(
    @JvmField val tier: MembershipLevel,
    @JvmField val isUsed: Boolean,
    @JvmField val expireTime: Long,
) {
    // "剩余 …" until the coupon expires (the page's empty text); blank once it has.
    fun buildRemainingTimeText(): String {
        val left = expireTime - System.currentTimeMillis()
        return if (left > 0) "剩余 " + TimeFormatUtils.formatDuration(left) else ""
    }
}
