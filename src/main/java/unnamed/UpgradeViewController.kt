/*
 * Drives the membership upgrade screen from two inputs: the tier the user picks (LIGHT or SUPER)
 * and a Membership object set from outside. refreshProducts fills the product list for the current
 * tier, updateUi redraws the tier tabs, the target benefit card and the benefit table, and
 * updateVipStatus sets the status text and the subscribe button. Tier tabs, titles and table
 * columns all route clicks into the two card handlers. A request counter makes sure only the
 * newest product submission runs its completion step.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.core.view.updatePadding
import com.teltezo.aircraft.R
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.databinding.ActivityUpgradeBinding
import com.teltezo.aircraft.ui.features.upgrade.UpgradeAdapter
import com.teltezo.aircraft.ui.features.upgrade.UpgradeBenefitAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 升级会员页面的视图控制器
 * 负责档位切换、权益列表展示与订阅按钮状态
 */
class UpgradeViewController(
    val binding: ActivityUpgradeBinding,
    val tierSource: Int,
    val expireTime: Long,
    val target: BenefitItem?,
    var isComparison: Boolean,
    val user: UserEntity?
) {
    /**
     * Read by every update method to choose products, colours, benefit order and button labels.
     */
    var currentTier = MembershipLevel.LIGHT
    /**
     * Null until assigned from outside; while null the product list is empty and updateVipStatus
     * does nothing.
     */
    var membership: Membership? = null
    var pending = false
    /**
     * Incremented on each refreshProducts call so that the completion of an older list submission
     * can tell it has been superseded.
     */
    var requestId = 0
    val context: Context = binding.root.context
    val itemAdapter = UpgradeAdapter()
    val benefitAdapter = UpgradeBenefitAdapter()
    val productCache = LinkedHashMap<MembershipLevel, List<ProductResponse>>()

    init {
        binding.run {
            currentTier = MembershipLevel.LIGHT
            benefitAdapter.selectedTier = currentTier
            // The benefit table's columns pick the tier (CardActionHandler 3 = LIGHT, 4 = SUPER),
            // then redraw and reload the products.
            benefitAdapter.onSuperClick = CardActionHandler(this@UpgradeViewController, 4)
            benefitAdapter.onLightClick = CardActionHandler(this@UpgradeViewController, 3)

            rvItems.adapter = itemAdapter
            // Animations are off on both lists, so resubmitted lists and full-range change
            // notifications redraw without change animations.
            rvItems.itemAnimator = null
            rvBenefits.adapter = benefitAdapter
            rvBenefits.itemAnimator = null

            // Receives the selected product or null. Example: LIGHT tier, a product selected, a
            // membership that is not active for LIGHT and no free coupon gives a disabled button
            // and a hidden empty label, because the hint text is only built when no product is
            // selected.
            itemAdapter.onSelectionChanged = Callback6 { product ->
                val hasMembership = membership?.isValid == true &&
                        membership?.isActiveFor(currentTier) == true
                val freeCoupon = membership?.hasFreeCoupon ?: false

                val isActive = if (currentTier == MembershipLevel.LIGHT) {
                    // LIGHT 档位需已有有效会员或免费券才能激活
                    product != null && (hasMembership || freeCoupon)
                } else {
                    product != null
                }

                binding.btnSubscribe.isEnabled = isActive

                if (!isActive) {
                    val coupons = membership?.coupons
                    // Only LIGHT with nothing selected shows a hint: the remaining-time text of
                    // the first unused LIGHT coupon. Every other case yields an empty string,
                    // which hides the label.
                    val text = if (currentTier == MembershipLevel.LIGHT && product == null) {
                        coupons?.firstOrNull { it.tier == MembershipLevel.LIGHT && !it.isUsed }?.buildRemainingTimeText() ?: ""
                    } else {
                        ""
                    }
                    binding.tvEmpty.text = text
                    binding.tvEmpty.visibility = if (text.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    binding.tvEmpty.visibility = View.GONE
                }
            }

            // Tier cards and tier titles call the same handlers as the table columns, passing
            // null, each throttled to one click per 300 ms.
            ViewClickUtils.setThrottledClick(binding.tierLight, 300L) {
                benefitAdapter.onLightClick(null)
            }

            ViewClickUtils.setThrottledClick(binding.tierSuper, 300L) {
                benefitAdapter.onSuperClick(null)
            }

            ViewClickUtils.setThrottledClick(binding.tvLight, 300L) {
                benefitAdapter.onLightClick(null)
            }

            ViewClickUtils.setThrottledClick(binding.tvSuper, 300L) {
                benefitAdapter.onSuperClick(null)
            }

            // Toggling comparison mode redraws only the page layout; the product list is not
            // reloaded.
            ViewClickUtils.setThrottledClick(binding.btnDescription, 300L) {
                isComparison = !isComparison
                updateUi()
            }

            // 为系统栏留出底部空间
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // The bottom system-bar inset becomes bottom padding; the insets are returned
                // unconsumed so child views still receive them.
                view.updatePadding(bottom = bottom)
                insets
            }
        }
    }

    /** 刷新套餐列表 */
    fun refreshProducts() {
        // No membership means an empty list, which also clears any selection through the check
        // below.
        val items = membership?.productsFor(currentTier) ?: emptyList()
        // a reloaded membership keeps the picked product while the tier still sells it (the purchase checks it)
        if (items.none { it.id == itemAdapter.getSelectedProduct()?.id }) itemAdapter.setSelectedPosition(-1)
        // The local copy shadows the field. Example: two quick calls get ids 1 and 2; when the
        // first submission finishes, the field holds 2, so its completion returns early.
        val requestId = ++requestId
        itemAdapter.submitList(items) {
            if (this@UpgradeViewController.requestId != requestId) return@submitList

            // With a free coupon on LIGHT, the selection is cleared and the first row is clicked
            // after layout, so the normal item-click path selects it. post defers the click until
            // the new list is laid out; if row 0 has no view holder yet, nothing is clicked.
            if (currentTier == MembershipLevel.LIGHT && items.isNotEmpty()) {
                if (membership?.hasFreeCoupon == true){
                    itemAdapter.setSelectedPosition(-1)
                    binding.rvItems.post {
                        val firstView = binding.rvItems.findViewHolderForAdapterPosition(0)?.itemView
                        firstView?.performClick()
                    }
                }
            }
        }
    }

    /** 更新整个页面 UI */
    fun updateUi() {
        // Touches only visual state; products and the subscribe button are left to refreshProducts
        // and updateVipStatus.
        val b = binding
        b.tierLight.setTier(
            MembershipLevel.LIGHT, currentTier == MembershipLevel.LIGHT)
        b.tierSuper.setTier(
            MembershipLevel.SUPER, currentTier == MembershipLevel.SUPER)
        b.comparisonHeader.isVisible = !isComparison

        b.tvLight.setTextColor(
            context.getColor(
                if (currentTier == MembershipLevel.LIGHT) CommonR.color.color_ff7bd5f5
                else CommonR.color.color_e6e6e8f2
            )
        )
        b.tvSuper.setTextColor(
            context.getColor(
                if (currentTier == MembershipLevel.SUPER) CommonR.color.color_ffffbc1e
                else CommonR.color.color_e6e6e8f2
            )
        )

        // The target card appears only in comparison mode, and a super-only target only while
        // SUPER is selected. Example: a super-only target under LIGHT becomes null, so the card
        // hides.
        val target = target?.takeIf {
            isComparison && (!it.superOnly || currentTier == MembershipLevel.SUPER)
        }

        b.targetBenefit.isVisible = target != null
        // 权益编号 4 且用户有头像时，展示用户头像
        b.ivTargetRevoke.isVisible = target?.code == 4 &&
                !user?.let { UserEntityHelper.getIconOrEmpty(it) }.isNullOrBlank()
        target?.let { item ->
            val isCustomAvatar = item.code == 4 &&
                    !user?.let { UserEntityHelper.getIconOrEmpty(it) }.isNullOrBlank()
            // A user avatar fills the icon without padding and is clipped to the view outline; any
            // other benefit uses its own icon resource inside 16 dp of padding.
            if (isCustomAvatar){
                b.ivTargetIcon.setPadding(0)
                b.ivTargetIcon.clipToOutline = true
                b.ivTargetIcon.load(user?.let { UserEntityHelper.getIconOrEmpty(it) })
            }else {
                val padding = DimenUtils.dpToPx(16)
                b.ivTargetIcon.setPadding(padding)
                b.ivTargetIcon.setImageResource(item.iconRes)
            }
            b.ivTargetIcon.setBackgroundResource(
                if (item.superOnly) R.drawable.shape_upgrade_super_icon
                else R.drawable.shape_upgrade_light_icon
            )
            b.tvTargetTitle.text = item.title
            b.tvTargetTitle.setTextColor(
                context.getColor(
                    if (item.superOnly) CommonR.color.color_ffffbc1e else CommonR.color.color_e6e6e8f2
                )
            )
            b.tvTargetDescription.text = item.description
        }

        benefitAdapter.apply {
            selectedTier = currentTier
            showDescription = isComparison
            val allItems = BenefitItem.all
            // Comparison on SUPER lists super-only benefits first and then the rest; comparison on
            // LIGHT lists only non-super benefits; outside comparison every benefit is listed in
            // its stored order.
            val items = if (isComparison) {
                if (currentTier == MembershipLevel.SUPER) {
                    val superItems = allItems.filter { it.superOnly }
                    val lightItems = allItems.filter { !it.superOnly }
                    superItems + lightItems
                } else {
                    allItems.filter { !it.superOnly }
                }
            } else {
                allItems
            }
            // In comparison mode the benefit already shown in the target card is removed so it
            // does not appear twice.
            val filter = if (isComparison) items.filter { it != target } else items
            submitList(filter)
            // Rebinds every row so that rows the new list leaves unchanged still pick up the new
            // selectedTier and showDescription.
            notifyItemRangeChanged(0, itemCount)
        }


        b.btnDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        b.btnDescription.text = if (isComparison) "特权对比" else "详细说明"
        // Share shows only on LIGHT when the membership is not active for that tier, and also when
        // no membership is set; updateVipStatus applies the same rule once a membership exists.
        b.btnShare.isVisible = (currentTier == MembershipLevel.LIGHT &&
                membership?.isActiveFor(currentTier) != true)
    }

    /** 更新会员状态和订阅按钮状态 */
    fun updateVipStatus() {
        val membership = membership ?: return
        // The membership's expiry is used here and shadows the constructor's expireTime.
        val expireTime = membership.expireTime
        val activeFor = membership.isActiveFor(currentTier)

        binding.tvVip.isVisible = activeFor
        // The expiry line needs a positive timestamp as well as an active tier.
        binding.tvVipTime.isVisible = activeFor && expireTime > 0
        binding.tvVip.text = "你已成为【${currentTier.label}】"
        binding.tvVipTime.text = "有效期至：" + TimeFormatUtils.format(
            expireTime, SimpleDateFormat("yyyy-M-d", Locale.CHINA))

        val product = itemAdapter.getSelectedProduct()

        // Unlike activeFor, this also requires isValid. Example: active for the tier but not valid
        // with a product selected means not subscribed, so the products stay visible and the
        // button offers to extend the validity period.
        val isActive = this.membership?.takeIf {it.isValid && it.isActiveFor(currentTier)} != null
        val subscribe = isActive
        val lp = binding.btnSubscribe.layoutParams as LinearLayout.LayoutParams
        // Subscribed members get a centred 200 dp button; otherwise -1, which is MATCH_PARENT,
        // stretches it full width.
        lp.width = if (subscribe) DimenUtils.dpToPx(200) else -1
        lp.gravity = Gravity.CENTER_HORIZONTAL
        binding.btnSubscribe.layoutParams = lp
        binding.tvAppleSubscription.isVisible = subscribe
        binding.tvAgreement.isVisible = false
        binding.rvItems.isVisible = !subscribe
        binding.llSubscribeSale.isVisible = false
        // The button is disabled, and the empty label shown, only when the user is not subscribed
        // and no product is selected.
        binding.btnSubscribe.isEnabled = !(!subscribe && product == null)
        binding.tvEmpty.isVisible = !subscribe && product == null
        binding.btnSubscribe.setBackgroundResource(R.drawable.bg_membership_subscribe)
        binding.btnSubscribe.setTextColor(context.getColor(CommonR.color.color_ffffffff))

        // Branch order matters: the subscribed label wins over everything, then the no-product
        // label, then extend for an active tier, and otherwise the offer to join the current tier.
        binding.btnSubscribe.text = when {
            subscribe -> "调整/取消自动续费"
            product == null -> "暂无可购买套餐"
            activeFor -> "延长有效期"
            else -> "开通【${currentTier.label}】会员"
        }

        binding.btnShare.isVisible =
            currentTier == MembershipLevel.LIGHT && !activeFor
    }
}
