package unnamed

import android.view.View
import com.teltezo.aircraft.ui.features.upgrade.UpgradeBenefitAdapter

/**
 * Taps in a benefit row of the upgrade page pick a tier through the adapter's column handlers:
 * kind 1 the LIGHT cell, kind 2 the SUPER cell, kind 0 the row itself (the tier the benefit needs).
 */
class BenefitClickHandler(
    private val adapter: UpgradeBenefitAdapter,
    private val item: BenefitItem,
    private val kind: Byte,
) : (View) -> Unit {

    constructor(item: BenefitItem, adapter: UpgradeBenefitAdapter) : this(adapter, item, 1)

    override fun invoke(view: View) {
        val superTier = when (kind.toInt()) {
            1 -> false
            2 -> true
            else -> item.superOnly
        }
        val handler = if (superTier) adapter.onSuperClick else adapter.onLightClick
        handler?.invoke(item)
    }
}
