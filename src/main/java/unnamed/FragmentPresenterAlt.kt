package unnamed

import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** The recharge side of a gift presenter: payResult posts each finished recharge's PayResultEntity here. */
class FragmentPresenterAlt(@JvmField val activity: BaseActivity<*, *>) {
    val resultSink: MutableLiveDataCompat<Any?> = MutableLiveDataCompat()

    /**
     * Pays [product] under the screen's loading state, through [payResult]: [useFallback] picks
     * the fallback payment over Alipay; [callback] runs once it has gone through.
     */
    fun handleProduct(useFallback: Boolean, product: ProductResponse, callback: ProductCallback) {
        val state = activity.viewModel.state
        val onError = CoroutineExceptionHandler { _, error ->
            CancelUtils.post(state, CancelLoadingEvent)
            ToastUtils2.showToast(activity, ErrorMessages.of(error))
        }
        activity.lifecycleScope.launch(onError) {
            payResult(state, useFallback, product, this@FragmentPresenterAlt, callback)
        }
    }

    companion object {
        /**
         * Opens the diamond recharge sheet with [deficit] diamonds pre-selected; a chosen product is
         * paid through [payResult] (Alipay) under the screen's loading state, which posts the result
         * to [resultSink]. [source] names the opening page; bit 0 of [defaults] leaves [deficit]
         * at 0, as the callers that leave it out pass it.
         */
        @JvmStatic
        fun show(presenter: FragmentPresenterAlt, deficit: Int, source: String?, defaults: Int) {
            val activity = presenter.activity
            RechargeCoinDialog(
                activity,
                targetCoins = if (defaults and 1 != 0) 0.0 else deficit.toDouble(),
                onProductSelected = Callback6 { product ->
                    presenter.handleProduct(false, product as ProductResponse, ProductCallback { Unit })
                    Unit
                },
            ).show()
        }
    }
}
