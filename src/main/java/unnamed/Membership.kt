package unnamed

import com.teltezo.aircraft.common.http.response.ProductListResponse
import com.teltezo.aircraft.common.http.response.ProductResponse

/**
 * The upgrade page's view of the user's membership: the vip products the server offers (with the
 * days left it counts), the tier still running (null when none or expired), its expiry, whether
 * the award coins were already used, and how the plan was bought ("vip_once" = a one-time buy).
 */
class Membership(
    @JvmField val products: ProductListResponse,
    @JvmField val currentTier: MembershipLevel?,
    @JvmField val expireTime: Long,
    @JvmField val awardUsed: Boolean,
    @JvmField val purchaseType: String?,
    // GUESS: no server field carries coupons yet (ProductListResponse/UserEntity have none), so
    // the builders leave it empty and the page shows no coupon.
    @JvmField val coupons: List<MembershipCoupon> = emptyList(),
) {
    // An unused LIGHT coupon lets the LIGHT tier be taken without a bought product.
    val hasFreeCoupon: Boolean
        get() = coupons.any { it.tier == MembershipLevel.LIGHT && !it.isUsed }

    /**
     * A running plan that renews by itself (any purchase type but the one-time buy): the page then
     * offers to adjust or cancel the renewal instead of selling a product.
     */
    val isValid: Boolean
        get() = currentTier != null && !purchaseType.isNullOrEmpty() && purchaseType != "vip_once"

    // The user's running plan is this tier.
    fun isActiveFor(tier: MembershipLevel?): Boolean = currentTier != null && currentTier == tier

    // The products sold for a tier, in the server's order.
    fun productsFor(tier: MembershipLevel): List<ProductResponse> =
        products.list.orEmpty().filter { it.vipLevel == tier.level }
}
