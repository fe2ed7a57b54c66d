/*
 * Shows a full-screen dialog introducing a gift product. onCreate starts up to three PAG
 * animations from giftPagObj and picks the title and rule text from the product id, isSender and
 * the message type. It then shows either an effect animation or a static icon. A privacy button
 * appears only for certain ids when showPrivacyAction is set. Both buttons go through
 * DismissClickListener2, with 0 for btn2 and 1 for btn1.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewDialogGiftIntroBinding
import com.teltezo.aircraft.common.http.response.MessageResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.views.pag.PagAnimationView
import androidx.lifecycle.coroutineScope

/**
 * 礼物介绍对话框
 */
class GiftIntroDialog(
    context: Context,
    val product: ProductResponse,
    val nickname: String,
    val isSender: Boolean,
    val showPrivacyAction: Boolean,
    val message: MessageResponse?,
    val listener: Callback6
) : BaseDialog2(context, R.style.AppTheme_TranslateDialogFullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ViewDialogGiftIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val productx = product
        val gifts = product.giftPagObj

        // 初始化光效加载动画
        binding.animation.setCacheEnabled(true)
        binding.animation.setRepeatCount(0)
        binding.animation.setScaleMode(1)
        binding.animationOverlay.setCacheEnabled(true)
        binding.animationOverlay.setRepeatCount(0)
        binding.animationOverlay.setScaleMode(1)
        binding.animationSputtering.setCacheEnabled(true)
        binding.animationSputtering.setRepeatCount(0)
        binding.animationSputtering.setScaleMode(1)

        // Each view plays its own asset on the dialog's lifecycle scope: fs on animation,
        // fsOverlay on animationOverlay and dgT on animationSputtering, with an empty path when a
        // field is null.
        if (gifts != null) {
            ViewUtils2.playPagFlow(binding.animation, lifecycle.coroutineScope, gifts.fs ?: "")
            ViewUtils2.playPagFlow(binding.animationOverlay, lifecycle.coroutineScope, gifts.fsOverlay ?: "")
            ViewUtils2.playPagFlow(binding.animationSputtering, lifecycle.coroutineScope, gifts.dgT ?: "")
        } else {
            // Without giftPagObj nothing is played; the main and overlay views are only made
            // visible, and the sputtering view is hidden.
            binding.animation.setVisibility(View.VISIBLE)
            binding.animationOverlay.setVisibility(View.VISIBLE)
            binding.animationSputtering.setVisibility(View.GONE)
        }

        val iconSize = 100
        val ruleDesc: String?
        val titleStr: String?

        // 特殊逻辑处理，会员特权道具展示
        if (productx.id == 6002L) {
            titleStr = productx.giftTitle
            ruleDesc = productx.giftRuleDesc
        } else {
            if (isSender || KotlinIntrinsics.areEqual(message?.type, "thanks")) {
                titleStr = productx.giftTitle
                ruleDesc = productx.giftRuleDesc
            } else {
                titleStr = productx.desc
                ruleDesc = productx.giftRuleDesc
            }
        }

        var title = StringUtils4.replace(titleStr ?: "", "Ta", nickname, true)
        val giftRuleDesc = ruleDesc ?: ""

        // Exactly one of three layouts applies: 6002 hides both icon views, a non-special gift
        // with a non-blank giftEffect plays it in pagView, and every other case falls back to the
        // static icon.
        val useGrid = Navigator.isSpecialGift(productx.id)
        val giftEffect = productx.giftEffect
        if (productx.id == 6002L) {
            binding.pagView.setVisibility(View.GONE)
            binding.pagImageView.setVisibility(View.GONE)
        } else if (!useGrid && giftEffect != null && !StringUtils4.isBlank(giftEffect)) {
            binding.pagImageView.setVisibility(View.GONE)
            binding.pagView.setVisibility(View.VISIBLE)
            val params = binding.pagView.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // Both sides are iconSize (100 dp) converted by DimenUtils and rounded, giving a
            // square view.
            params.width = DimenUtils.dpToPxFloat(iconSize, context).roundFloatToInt()
            params.height = DimenUtils.dpToPxFloat(iconSize, context).roundFloatToInt()
            binding.pagView.setLayoutParams(params)
            binding.pagView.loadPag(productx.giftEffect ?: "")
        } else {
            binding.pagView.setVisibility(View.GONE)
            val icon = productx.icon
            // A null or blank icon hides the image view.
            binding.pagImageView.setVisibility(if (icon == null || StringUtils4.isBlank(icon)) View.GONE else View.VISIBLE)
            binding.pagImageView.load(productx.icon)

            val params = binding.pagImageView.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            params.width = DimenUtils.dpToPxFloat(iconSize, context).roundFloatToInt()
            params.height = DimenUtils.dpToPxFloat(iconSize, context).roundFloatToInt()
            binding.pagImageView.setLayoutParams(params)

            val iconAgain = productx.icon
            // Without an icon, the title gets a 32 dp top margin instead.
            if (iconAgain == null || StringUtils4.isBlank(iconAgain)) {
                val layout = binding.tvTitle.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                val lp = layout as ViewGroup.MarginLayoutParams
                lp.topMargin = DimenUtils.dpToPx(32)
                binding.tvTitle.setLayoutParams(lp)
            }
        }

        // For 6002 the label text is fixed, but its visibility still follows name, so a blank name
        // hides it.
        binding.tvGiftName.setText(if (productx.id == 6002L) "会员特权" else productx.name)
        val name = productx.name
        binding.tvGiftName.setVisibility(if (name == null || StringUtils4.isBlank(name)) View.GONE else View.VISIBLE)

        // Rule text shows only when it is non-blank, the gift is not 6002 and there is no
        // weather-answer message.
        binding.tvDesc.setVisibility(
            if (!StringUtils4.isBlank(giftRuleDesc) && productx.id != 6002L && (message == null || !message.isWeatherAndAnswer()))
                View.VISIBLE else View.GONE
        )
        binding.tvDesc.setText(giftRuleDesc)

        // With no rule text, the title drops to the default typeface and the color_e6e6e8f2 color.
        if (StringUtils4.isBlank(giftRuleDesc)) {
            binding.tvTitle.setTypeface(Typeface.DEFAULT)
            binding.tvTitle.setTextColor(context.getColor(R.color.color_e6e6e8f2))
        }

        // The privacy branch applies to ids 6006, 6039 and 6002 only. Here the title stays visible
        // even when blank, and btn2 dismisses with code 0.
        if (showPrivacyAction && (productx.id == 6006L || productx.id == 6039L || productx.id == 6002L)) {
            binding.tvTitle.setText(title)
            binding.tvTitle.setVisibility(View.VISIBLE)
            binding.dividerH2.setVisibility(View.VISIBLE)
            binding.btn2.setText("设置我的私聊权限")
            ViewClickUtils.setThrottledClick(binding.btn2, 300L, DismissClickListener2(this, 0))
        } else {
            // A weather-answer message replaces the title with fixed text, so the nickname
            // substitution below only changes titles that come from the product.
            if (message != null && message.isWeatherAndAnswer()) {
                title = "这是对方向你回应的天气，现在你可发起私聊"
            }
            binding.tvTitle.setText(StringUtils4.replace(title, "Ta", nickname, true))
            binding.tvTitle.setVisibility(if (StringUtils4.isBlank(title)) View.GONE else View.VISIBLE)
            binding.btn2.setVisibility(View.GONE)
            binding.dividerH2.setVisibility(View.GONE)
        }

        // btn1 is wired on every path, with a 300 ms throttle on clicks.
        ViewClickUtils.setThrottledClick(binding.btn1, 300L, DismissClickListener2(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window setup is reapplied each time the dialog is shown
        // again.
        BottomSheetHelper.setupWindow(this, 0.0f)
    }
}
