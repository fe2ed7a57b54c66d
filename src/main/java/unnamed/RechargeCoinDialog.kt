package unnamed

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewDialogBottomRechagreBinding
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
        val binding = ViewDialogBottomRechagreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvCoin.text = String.format("钻石余额：%d", balance)
        binding.rvCoin.layoutManager = GridLayoutManager(context, 3)
        binding.rvCoin.adapter = adapter

        // A selection shows its price on the pay button (LambdaDispatcher 17); the pay button reads
        // the selection itself, and the default row comes from the server's selectedIndex
        // (CacheRepository's objectCache).
        adapter.onItemSelected = LambdaDispatcher(binding, 17)
        adapter.addOnItemChildClickListener(R.id.root_view, ClickDispatcher3(adapter, 5))
        ViewClickUtils.setThrottledClick(binding.btnRecharge, 300L, RechargeCoinClickListener(adapter, this, 0))
        ViewClickUtils.setThrottledClick(binding.btnSubscribeSale, 300L, RechargeCoinClickListener(adapter, this, 1))
        binding.ivClose.setOnClickListener { dismiss() }
        setOnDismissListener {
            listener?.onDialogDismiss()
            onDismissed?.invoke()
        }
        lifecycleScope.launch {
            val products = CacheRepository.getInstance().loadList("recharge", false)
            // The list is diffed off the main thread: the default row is picked once it is in.
            adapter.submitList(products) { binding.rvCoin.post(RechargeCoinScrollTask(targetCoins, adapter)) }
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
