package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse

/**
 * The product the upgrade page is about to pay for, with the membership it was checked against
 * (UpgradeViewModel.tierData; UpgradeResultHandler 0 starts the purchase from it).
 */
class PayResult(
    @JvmField val product: ProductResponse,
    @JvmField val membership: Membership,
)
