package unnamed

import android.app.Activity

/**
 * Opens the diamond recharge sheet for a gift the balance does not cover: [deficit] diamonds are
 * pre-selected, and the caller's callbacks get the chosen product, the chosen VIP id and the
 * sheet's dismissal.
 */
object RechargeHelper {
    @JvmStatic
    fun show(
        activity: Activity,
        balance: Int,
        deficit: Double,
        viewSource: String?,
        hasSelectedGift: Boolean,
        onProductSelected: Callback6,
        onVipSelected: Callback6,
        onDismissed: Action2,
    ) {
        RechargeCoinDialog(
            activity,
            null,
            balance,
            deficit,
            onProductSelected,
            onVipSelected,
            onDismissed,
        ).show()
    }
}
