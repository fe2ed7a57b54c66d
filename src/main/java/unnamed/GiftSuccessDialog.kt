/*
 * Shows a full-screen, non-cancelable dialog confirming that a gift was sent. It builds its whole
 * view in onCreate from the GiftSendData it is given. Up to three PAG animation layers play from
 * the product's giftPagObj. Either a 120dp effect animation or a 72dp icon is shown, or neither
 * for the VIP gift. Then it composes the gift label, title, description and SMS-reminder line.
 * Button clicks dismiss the dialog before calling their callback, so dismissCallback always fires
 * ahead of btn1Callback or btn2Callback.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewSendGiftSuccessBinding
import com.teltezo.aircraft.common.http.response.GiftPagObj
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.SendGiftResponse
import com.teltezo.aircraft.common.views.pag.PagAnimationView
import androidx.lifecycle.coroutineScope
import androidx.core.widget.TextViewCompat

//礼物成功弹窗
class GiftSuccessDialog(
    context: Context,
    val gift: GiftSendData,
    val btn1Text: CharSequence?,
    val btn1Color: Int,
    val btn2Color: Int,
    val dismissCallback: Action2,
    val btn1Callback: Callback6,
    val btn2Callback: Callback6,
) : BaseDialog2(context, R.style.AppTheme_TranslateDialogFullscreen) {

    /**
     * Runs dismissCallback after the window is dismissed, and on every dismissal path, including
     * the button handlers below.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewSendGiftSuccessBinding =
            ViewSendGiftSuccessBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Back-press and outside touches are both disabled, so the dialog closes only through
        // dismiss(), which the buttons call.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        val param: GiftParam = gift.param
        val sendGiftResponse: SendGiftResponse? = gift.result?.sendGiftResponse
        val targetName =
            UserEntityHelper.getPronoun(
                param.target
            )
        val product: ProductResponse = gift.product

        // All three animation layers get the same setup; a repeat count of 0 makes each animation
        // play once.
        binding.animation.setCacheEnabled(true)
        binding.animation.setRepeatCount(0)
        binding.animation.setScaleMode(1)

        binding.animationOverlay.setCacheEnabled(true)
        binding.animationOverlay.setRepeatCount(0)
        binding.animationOverlay.setScaleMode(1)

        binding.animationSputtering.setCacheEnabled(true)
        binding.animationSputtering.setRepeatCount(0)
        binding.animationSputtering.setScaleMode(1)

        // With no giftPagObj, all three animation layers are hidden instead of left empty; a null
        // source field is passed on as an empty string.
        val giftPagObj: GiftPagObj? = product.giftPagObj
        if (giftPagObj != null) {
            // Each lookup returns the dialog's lifecycle-bound scope, so all three playbacks are
            // tied to the dialog's lifecycle.
            var scope =
                this@GiftSuccessDialog.lifecycle.coroutineScope
            ViewUtils2.playPagFlow(
                binding.animation,
                scope,
                giftPagObj.fs ?: ""
            )

            scope = this@GiftSuccessDialog.lifecycle.coroutineScope
            ViewUtils2.playPagFlow(
                binding.animationOverlay, scope,
                giftPagObj.fsOverlay ?: ""
            )

            scope =
                this@GiftSuccessDialog.lifecycle.coroutineScope
            ViewUtils2.playPagFlow(
                binding.animationSputtering,
                scope,
                giftPagObj.dgT ?: ""
            )
        } else {
            binding.animation.setVisibility(View.GONE)
            binding.animationOverlay.setVisibility(View.GONE)
            binding.animationSputtering.setVisibility(View.GONE)
        }

        // The VIP gift hides both effect views and instead shows tvVip further down.
        val isVipGift: Boolean = product.id == 6002L
        val isSpecialProduct: Boolean = Navigator.isSpecialGift(product.id)

        if (isVipGift) {
            binding.pagView.setVisibility(View.GONE)
            binding.pagImageView.setVisibility(View.GONE)
        } else {
            val pagUrl: String? = product.giftEffect
            // A non-blank giftEffect on a product that is not special gets the 120dp animation;
            // every other case falls to the static icon branch.
            if (!isSpecialProduct && pagUrl != null && !StringUtils4.isBlank(pagUrl)) {
                binding.pagImageView.setVisibility(View.GONE)
                binding.pagView.setVisibility(View.VISIBLE)
                val params: ViewGroup.LayoutParams = binding.pagView.getLayoutParams()
                params.width = DimenUtils.dpToPxFloat(120, this@GiftSuccessDialog.getContext()).roundFloatToInt()
                params.height = DimenUtils.dpToPxFloat(120, this@GiftSuccessDialog.getContext()).roundFloatToInt()
                binding.pagView.setLayoutParams(params)

                binding.pagView.loadPag(product.giftEffect ?: "")
            } else {
                binding.pagView.setVisibility(View.GONE)
                // A null or blank icon hides the image view, and the check below then pushes the
                // gift name down by a 32dp top margin.
                binding.pagImageView.setVisibility(if (product.icon != null && !StringUtils4.isBlank(
                        product.icon
                    )
                ) View.VISIBLE else View.GONE
                )
                binding.pagImageView.load(product.icon)
                val params: ViewGroup.LayoutParams = binding.pagImageView.getLayoutParams()
                params.width = DimenUtils.dpToPxFloat(72, this@GiftSuccessDialog.getContext()).roundFloatToInt()
                params.height = DimenUtils.dpToPxFloat(72, this@GiftSuccessDialog.getContext()).roundFloatToInt()
                binding.pagImageView.setLayoutParams(params)
                if (product.icon == null || StringUtils4.isBlank(product.icon)) {
                    val lp = binding.tvGiftName.getLayoutParams() as ViewGroup.MarginLayoutParams
                    lp.topMargin = DimenUtils.dpToPx(32)
                    binding.tvGiftName.setLayoutParams(lp)
                }
            }
        }

        // btn1 and its divider show only when btn1Text is non-null; btn2 and its divider are
        // always hidden here.
        binding.btn1.setVisibility(if (btn1Text != null) 0 else 8)
        binding.btn1.setText(btn1Text)
        binding.btn1.setTextColor(btn1Color)

        binding.btn2.setVisibility(View.GONE)
        binding.btn2.setText(null as CharSequence?)
        binding.btn2.setTextColor(btn2Color)

        binding.dividerH.setVisibility(if (btn1Text != null) View.VISIBLE else View.GONE)
        binding.dividerH2.setVisibility(View.GONE)
        binding.tvVip.setVisibility(if (product.id == 6002L) View.VISIBLE else View.GONE)

        // Builds the label from the name, then a count only when giftCount exceeds 1.0, then a
        // cost. For example, a name of "Rose" with giftCount 3.0 gives "Rose ×" plus the formatted
        // 3, followed by payFee in brackets when a send response exists.
        val sb = StringBuilder()
        sb.append(product.name)
        if (product.giftCount > 1.0) {
            sb.append(" ×")
            sb.append(StringResources.formatPrice(product.giftCount, true))
        }
        if (sendGiftResponse != null) {
            sb.append("（")
            sb.append(sendGiftResponse.giftSendLog?.payFee)
            sb.append("钻石）")
        } else if (KotlinIntrinsics.areEqual(product.giftRule, "viewNewDynamic")) {
            sb.append(String.format("（%d钻石）", product.fee))
        }
        binding.tvGiftName.setText(sb.toString())

        // The vipKey rule uses a fixed title and shows giftRuleDesc; every other rule uses
        // giftSendDesc as the title, with "Ta" swapped for the target's pronoun, and hides the
        // description.
        if (KotlinIntrinsics.areEqual(product.giftRule, "vipKey")) {
            binding.tvGiftName.setVisibility(View.VISIBLE)
            binding.tvTitle.setText("每天3次免费解锁的机会")
            binding.tvTitle.setTextSize(14.0f)
            binding.tvTitle.setTextColor(this@GiftSuccessDialog.getContext().getColor(R.color.color_e6e6e8f2))
            binding.tvDesc.setText(product.giftRuleDesc)
            binding.tvDesc.setTextColor(this@GiftSuccessDialog.getContext().getColor(R.color.color_ff7bd5f5))
            binding.tvDesc.setVisibility(View.VISIBLE)
        } else {
            binding.tvGiftName.setVisibility(View.VISIBLE)
            binding.tvTitle.setText(
                StringUtils4.replace(product.giftSendDesc ?: "", "Ta", targetName, false)
            )
            binding.tvTitle.setTextSize(14.0f)
            binding.tvTitle.setTextColor(this@GiftSuccessDialog.getContext().getColor(R.color.color_99e6e8f2))
            binding.tvDesc.setVisibility(View.GONE)
        }

        // The tip is hidden for the vipKey, wink and viewNewDynamic rules, but its text and icon
        // below are still set in every case.
        binding.tvPhoneTip.setVisibility(
            if (!KotlinIntrinsics.areEqual(product.giftRule, "vipKey")
                && !KotlinIntrinsics.areEqual(product.giftRule, "wink")
                && !KotlinIntrinsics.areEqual(product.giftRule, "viewNewDynamic")
            ) View.VISIBLE else View.GONE
        )

        // The target's smsWarnOpen flag chooses between the reminder-sent text and the
        // reminder-off text; each uses its own icon, and the icon tint matches the text colour.
        val smsWarnOpen: Boolean = gift.param.target.smsWarnOpen
        if (smsWarnOpen) {
            TextFormatter.setFormattedText(arrayOf<Any?>(targetName), 1, "已向%s发送手机短信提醒", binding.tvPhoneTip)
            binding.tvPhoneTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ring, 0, 0, 0)
            binding.tvPhoneTip.setTextColor(this@GiftSuccessDialog.getContext().getColor(R.color.color_ffed7b2f))
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvPhoneTip,
                ColorStateUtils.toColorStateList(this@GiftSuccessDialog.getContext().getColor(R.color.color_ffed7b2f))
            )
        } else {
            binding.tvPhoneTip.setText("对方关闭了手机短信提醒")
            binding.tvPhoneTip
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_circle, 0, 0, 0)
            binding.tvPhoneTip
                .setTextColor(this@GiftSuccessDialog.getContext().getColor(R.color.color_fff74266))
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvPhoneTip,
                ColorStateUtils.toColorStateList(this@GiftSuccessDialog.getContext().getColor(R.color.color_fff74266))
            )
        }

        // Clicks within 300ms are throttled; the dialog is dismissed before the callback receives
        // it.
        ViewClickUtils.setThrottledClick(
            binding.btn1,
            300L
        ) {
            this@GiftSuccessDialog.dismiss()
            btn1Callback(this@GiftSuccessDialog)
        }

        ViewClickUtils.setThrottledClick(
            binding.btn2,
            300L
        ) {
            this@GiftSuccessDialog.dismiss()
            btn2Callback(this@GiftSuccessDialog)
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies window setup each time the dialog starts, with 0.0f passed through.
        BottomSheetHelper.setupWindow(this, 0.0f)
    }
}
