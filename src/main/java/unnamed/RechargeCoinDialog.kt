package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.views.dialog.RechargeCoinAdapter
import kotlinx.coroutines.launch

/**
 * The diamond recharge sheet: the "recharge" products in a grid (RechargeCoinAdapter), the first
 * one covering [targetCoins] pre-selected (else the server's default row), and a pay button that hands
 * the selected product to [onProductSelected] (RechargeCoinClickListener kind 0) or its VIP id to
 * [onVipSelected]. Opened from the gift panel's balance (it pays itself and reports to a
 * [RechargeListener]) and from the gift presenter's not-enough flow (RechargeHelper, which passes
 * its own callbacks).
 */
class RechargeCoinDialog(
    context: Context,
    val listener: RechargeListener? = null,
    val balance: Int = GiftSendPresenter.getRechargeBalance2(),
    val targetCoins: Double = 0.0,
    onProductSelected: Callback6? = null,
    onVipSelected: Callback6? = null,
    val onDismissed: Action2? = null,
) : BottomSheetDialog(context) {

    interface RechargeListener {
        fun onRechargeSuccess(count: Int)
        fun onRechargeFail(errCode: Int, errMsg: String?)
        fun onDialogDismiss()
    }

    // Without a caller's callback the sheet pays for the product itself.
    @JvmField
    val onProductSelected: Callback6 = onProductSelected ?: Callback6 { product -> pay(product as ProductResponse); Unit }

    // Without a caller's callback the membership page opens.
    @JvmField
    val onVipSelected: Callback6 = onVipSelected ?: Callback6 { vipId ->
        ActivityNavigator.openVip(0, null, (vipId as? Long) ?: 0L, null, 0, 26)
        Unit
    }

    val adapter = RechargeCoinAdapter(DiffCallback(1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(pad, pad, pad, pad)
        val title = TextView(context)
        title.text = String.format("钻石余额：%d", balance)
        title.textSize = 16f
        root.addView(title)
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = adapter
        root.addView(list)
        val payButton = TextView(context)
        payButton.text = "立即充值"
        payButton.gravity = Gravity.CENTER
        payButton.setPadding(pad, pad, pad, pad)
        root.addView(payButton)
        setContentView(root)

        // The adapter reports every selection; the pay button reads the selection itself, and
        // the default row comes from the server's selectedIndex (CacheRepository's objectCache).
        adapter.onItemSelected = Callback6 { Unit }
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectedPosition != position) adapter.setSelectedPosition(position)
        }
        ViewClickUtils.setThrottledClick(payButton, 300L, RechargeCoinClickListener(adapter, this, 0))
        setOnDismissListener {
            listener?.onDialogDismiss()
            onDismissed?.invoke()
        }
        lifecycleScope.launch {
            val products = CacheRepository.getInstance().loadList("recharge", false)
            adapter.submitList(products)
            list.post(RechargeCoinScrollTask(targetCoins, adapter))
        }
    }

    // Pays for the product (Alipay, as the gift presenter's recharge does) and reports the diamonds.
    private fun pay(product: ProductResponse) {
        // The payment runs in the host screen's scope: the sheet closes as soon as it is chosen.
        val owner = context.findActivity() ?: return
        owner.lifecycleScope.launch {
            runCatching { AlipayInstallChecker.holder.value.awaitAlipayPayment(product.id) }
                .onSuccess {
                    UserManager.refreshUser(0, UserManager.instance, false)
                    listener?.onRechargeSuccess(product.convertCoin)
                }
                .onFailure { listener?.onRechargeFail(-1, it.message) }
        }
    }
}
