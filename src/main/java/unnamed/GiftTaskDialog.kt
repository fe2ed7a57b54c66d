/*
 * Shows a full-screen dialog for a gift task described by a MeetResponse. Up to three buttons get
 * labels, colours and click handlers that depend on whether the user is the initiator, on the gift
 * rule and on giftStatus. onCreate inflates the binding and starts the three PAG animations. It
 * then picks an animated effect, a static icon or no preview, and fills in the texts. Each button
 * is wired to a numbered GiftTaskClick or to GiftTaskAcceptClick. Finally it launches
 * ActionCoroutine3 on the lifecycle scope with a deadline derived from leftSeconds.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewDialogGiftTaskBinding
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.common.views.pag.PagAnimationView
import androidx.lifecycle.coroutineScope

class GiftTaskDialog(
    context: Context,
    val response: MeetResponse,
    val callback: Callback6,
    val action: Action2,
    val secondCallback: Callback6,
    val secondAction: Action2,
) : BaseDialog2(context, R.style.AppTheme_TranslateDialogFullscreen) {
    override fun onStart() {
        super.onStart()
        // Window setup runs in onStart, after super.onStart, so it is applied each time the dialog
        // starts and not only when it is created.
        BottomSheetHelper.setupWindow(
            this,
            0.0f,
            14
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding = ViewDialogGiftTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All three animation views get the same settings (caching on, repeat count 0, scale mode
        // 1) before any file is passed to them.
        binding.animation.setCacheEnabled(true)
        binding.animation.setRepeatCount(0)
        binding.animation.setScaleMode(1)
        binding.animationOverlay.setCacheEnabled(true)
        binding.animationOverlay.setRepeatCount(0)
        binding.animationOverlay.setScaleMode(1)
        binding.animationSputtering.setCacheEnabled(true)
        binding.animationSputtering.setRepeatCount(0)
        binding.animationSputtering.setScaleMode(1)
        val giftPagObj = response.giftPagObj
        val animation = binding.animation
        if (giftPagObj != null) {
            // Null file names inside giftPagObj become empty strings, so playPagFlow always
            // receives a non-null path for each of the three views.
            ViewUtils2.playPagFlow(animation, lifecycle.coroutineScope, giftPagObj.fs ?: "")
            ViewUtils2.playPagFlow(
                binding.animationOverlay,
                lifecycle.coroutineScope,
                giftPagObj.fsOverlay ?: ""
            )
            ViewUtils2.playPagFlow(
                binding.animationSputtering,
                lifecycle.coroutineScope,
                giftPagObj.dgT ?: ""
            )
        } else {
            animation.visibility = View.VISIBLE
            binding.animationOverlay.visibility = View.VISIBLE
            binding.animationSputtering.visibility = View.GONE
        }
        // Gift id 6002 hides both preview views. Otherwise, a non-blank giftEffect plays as a
        // 120dp PAG, unless Navigator.isSpecialGift marks the gift as icon-only, in which case the
        // 72dp image view is used instead.
        val isNoPreviewGift = response.giftId == 6002L
        val isIconOnly = Navigator.isSpecialGift(response.giftId)
        if (isNoPreviewGift) {
            binding.pagView.visibility = View.GONE
            binding.pagImageView.visibility = View.GONE
        } else {
            val giftEffect = response.giftEffect
            if (!isIconOnly && giftEffect != null && !StringUtils4.isBlank(giftEffect)) {
                binding.pagImageView.visibility = View.GONE
                binding.pagView.visibility = View.VISIBLE
                val pagView = binding.pagView
                val layoutParams = pagView.layoutParams as ViewGroup.LayoutParams
                // The dp value is rounded to the nearest whole pixel. Reassigning layoutParams
                // afterwards makes the view request a new layout with the new size.
                layoutParams.width = DimenUtils.dpToPxFloat(120, context).roundFloatToInt()
                layoutParams.height = DimenUtils.dpToPxFloat(120, context).roundFloatToInt()
                pagView.layoutParams = layoutParams
                pagView.loadPag(response.giftEffect ?: "")
            } else {
                binding.pagView.visibility = View.GONE
                val giftIcon = response.giftIcon
                binding.pagImageView.visibility =
                    if (giftIcon != null && !StringUtils4.isBlank(giftIcon)) View.VISIBLE else View.GONE
                binding.pagImageView.load(response.giftIcon)
                val pagImageView = binding.pagImageView
                val layoutParams = pagImageView.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = DimenUtils.dpToPxFloat(72, context).roundFloatToInt()
                layoutParams.height = DimenUtils.dpToPxFloat(72, context).roundFloatToInt()
                pagImageView.layoutParams = layoutParams
                val currentIcon = response.giftIcon
                // When no icon is shown, the gift name label gets a 32dp top margin.
                if (currentIcon == null || StringUtils4.isBlank(currentIcon)) {
                    val tvGiftName = binding.tvGiftName
                    val params = tvGiftName.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = DimenUtils.dpToPx(32)
                    tvGiftName.layoutParams = params
                }
            }
        }
        // The name is set and shown whichever preview branch ran above.
        binding.tvGiftName.text = response.giftName
        binding.tvGiftName.visibility = View.VISIBLE
        val giftSender = response.giftSender
        val tvMoneyValue = binding.tvMoneyValue
        val giftAcceptFee = response.giftAcceptFee
        if (giftSender != null && !giftSender.anonymous &&
            (giftSender.vipExpiredTime <= 0L || giftSender.vipExpiredTime > System.currentTimeMillis())
        ) {
            MembershipLevel.fromVipLevel(giftSender.vipLevel)
        }
        // The exchangeable amount is the fixed prefix followed by whatever unsetIfZero returns for
        // giftAcceptFee.
        tvMoneyValue.text = "可兑换" + unsetIfZero(giftAcceptFee)
        binding.tvMoneyValue.setTextColor(context.getColor(R.color.color_ff7bd5f5))
        binding.tvMoneyValue.setBackgroundResource(R.drawable.shape_gift_sms)
        // The task section is visible only when GiftRules.isTaskRule accepts giftRule.
        binding.llTask.visibility = if (GiftRules.isTaskRule(response.giftRule)) View.VISIBLE else View.GONE
        val tvWaitTip = binding.tvWaitTip
        // Every GiftTaskClick gets this dialog and a code from 0 to 7, and each code is used
        // exactly once in this method. All clicks are throttled to 300 ms.
        ViewClickUtils.setThrottledClick(tvWaitTip, 300L, GiftTaskClick(this, 0))
        val isSameArea = response.giftRule == "taskSameArea"
        val taskDate = response.giftTaskDateInfo
        // canCheckUp is false whenever giftTaskDateInfo is null.
        val canCheckUp = taskDate != null && taskDate.canCheckUp
        // The initiator gets waiting text, giftContent and one or two buttons. The other side gets
        // giftRuleAcceptDesc and up to three buttons, and the waiting tip is hidden.
        if (response.initiator) {
            // The waiting tip stays visible only for status 0 or 9, and any other status hides it.
            tvWaitTip.visibility =
                if (response.status != 0 && response.status != 9) View.GONE else View.VISIBLE
            // The tip is chosen in this order: a taskSameArea gift at giftStatus 0, then at
            // giftStatus 9 (split by canCheckUp), then any task rule, then a plain gift. For
            // example, taskSameArea at giftStatus 3 takes the task text only if isTaskRule accepts
            // that rule.
            binding.tvWaitTip.text = if (isSameArea && response.giftStatus == 0) {
                "等待对方接受约定"
            } else if (isSameArea && response.giftStatus == 9) {
                if (canCheckUp) "等待对方打卡" else "等待奔现日期"
            } else if (GiftRules.isTaskRule(response.giftRule)) {
                "等待对方完成任务"
            } else {
                "等待对方收礼物"
            }
            // Each occurrence of the literal "Ta" in the content is replaced with the pronoun that
            // UserEntityHelper returns for response.user.
            binding.tvTaskDesc.text = StringUtils4.replace(
                response.giftContent ?: "",
                "Ta",
                UserEntityHelper.getPronoun(response.user),
                false
            )
            // A taskSameArea gift at giftStatus 0 or 9 gives a details button (code 1) and a
            // cancel button (code 2). Any other case gives a single confirm button (code 3). btn3
            // and its divider are hidden in both cases.
            if (isSameArea && (response.giftStatus == 0 || response.giftStatus == 9)) {
                binding.btn1.text = "查看详情"
                binding.btn1.setTextColor(context.getColor(R.color.md_theme_primary))
                ViewClickUtils.setThrottledClick(binding.btn1, 300L, GiftTaskClick(this, 1))
                binding.dividerBtn2.visibility = View.VISIBLE
                binding.btn2.text = "取消"
                binding.btn2.visibility = View.VISIBLE
                binding.btn2.setTextColor(context.getColor(R.color.color_e6e6e8f2))
                ViewClickUtils.setThrottledClick(binding.btn2, 300L, GiftTaskClick(this, 2))
                binding.btn3.visibility = View.GONE
                binding.dividerBtn3.visibility = View.GONE
            } else {
                binding.btn1.text = "好的"
                binding.btn1.setTextColor(context.getColor(R.color.color_e6e6e8f2))
                ViewClickUtils.setThrottledClick(binding.btn1, 300L, GiftTaskClick(this, 3))
                binding.btn2.visibility = View.GONE
                binding.dividerBtn2.visibility = View.GONE
                binding.btn3.visibility = View.GONE
                binding.dividerBtn3.visibility = View.GONE
            }
        } else {
            tvWaitTip.visibility = View.GONE
            binding.tvTaskDesc.text = StringUtils4.replace(
                response.giftRuleAcceptDesc ?: "",
                "Ta",
                UserEntityHelper.getPronoun(response.user),
                false
            )
            // With no time left and no check-up available, the receiver gets one confirm button
            // (code 7), widened to a match-constraint percent of 1.0, and every other button is
            // hidden.
            if (response.leftSeconds <= 0L && !canCheckUp) {
                binding.btn1.text = "好的"
                binding.btn1.setTextColor(context.getColor(R.color.md_theme_primary))
                val btn1 = binding.btn1
                val layoutParams = btn1.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentWidth = 1.0f
                btn1.layoutParams = layoutParams
                ViewClickUtils.setThrottledClick(binding.btn1, 300L, GiftTaskClick(this, 7))
                binding.btn2.visibility = View.GONE
                binding.dividerBtn2.visibility = View.GONE
                binding.btn3.visibility = View.GONE
                binding.dividerBtn3.visibility = View.GONE
            } else {
                // btn1 uses the dimmer colour only for a taskSameArea gift at giftStatus 9 whose
                // check-up is not yet allowed.
                binding.btn1.visibility = View.VISIBLE
                binding.btn1.setTextColor(
                    if (isSameArea && response.giftStatus == 9 && !canCheckUp) {
                        context.getColor(R.color.color_99e6e8f2)
                    } else {
                        context.getColor(R.color.md_theme_primary)
                    }
                )
                // Null and unlisted rules share the default accept label. chatCreate depends on
                // gift id 6006. taskSameArea depends on giftStatus and gives an empty label for
                // any status other than 0 and 9.
                val buttonText = when (response.giftRule) {
                    null -> "收下礼物 (可提现)"
                    "chatCreate" -> if (response.giftId == 6006L) "回复消息" else "使用winkii拍照"
                    "taskQuestionAnswer" -> "回应话题"
                    "taskVoiceContact" -> "发起连麦"
                    "taskShotPhoto" -> "使用winkii拍照"
                    "taskAskWx" -> "查看请求"
                    "taskSelfEmoji" -> "我的表情包"
                    "taskReadMsgAccept" -> "去看消息"
                    "taskSameArea" -> when (response.giftStatus) {
                        0 -> "查看请求"
                        9 -> "打卡收礼物"
                        else -> ""
                    }
                    "taskVoiceMsg" -> "发送语音消息"
                    "taskMBTIMatch" -> "开始测试"
                    "taskSelfBurnPhoto" -> "选择照片"
                    else -> "收下礼物 (可提现)"
                }
                binding.btn1.text = buttonText
                // Accept clicks use GiftTaskAcceptClick, which gets isSameArea and canCheckUp
                // instead of a numeric code.
                ViewClickUtils.setThrottledClick(
                    binding.btn1,
                    300L,
                    GiftTaskAcceptClick(isSameArea, this, canCheckUp)
                )
                // A taskSameArea gift at giftStatus 9 turns btn2 into a details button (code 4).
                // Otherwise btn2 becomes a decline button (code 5).
                if (response.giftRule == "taskSameArea" && response.giftStatus == 9) {
                    binding.dividerBtn2.visibility = View.VISIBLE
                    binding.btn2.visibility = View.VISIBLE
                    binding.btn2.text = "查看详情"
                    binding.btn2.setTextColor(context.getColor(R.color.md_theme_primary))
                    ViewClickUtils.setThrottledClick(binding.btn2, 300L, GiftTaskClick(this, 4))
                } else {
                    binding.dividerBtn2.visibility = View.VISIBLE
                    binding.btn2.visibility = View.VISIBLE
                    // The task-style decline label is used only when isTaskRule accepts the rule
                    // and the gift id is neither 6006 nor 6039. Every other case gets the
                    // polite-return label.
                    binding.btn2.text =
                        if (response.giftId != 6006L && response.giftId != 6039L &&
                            GiftRules.isTaskRule(response.giftRule)
                        ) "不想玩这个" else "礼貌退回"
                    binding.btn2.setTextColor(context.getColor(R.color.color_fff74266))
                    ViewClickUtils.setThrottledClick(binding.btn2, 300L, GiftTaskClick(this, 5))
                }
                // btn3 always appears in this branch as the cancel button with code 6.
                binding.dividerBtn3.visibility = View.VISIBLE
                binding.btn3.visibility = View.VISIBLE
                binding.btn3.text = "取消"
                binding.btn3.setTextColor(context.getColor(R.color.color_e6e6e8f2))
                ViewClickUtils.setThrottledClick(binding.btn3, 300L, GiftTaskClick(this, 6))
            }
        }
        // Task deadline in epoch milliseconds
        val leftMillis = response.leftSeconds * 1000L
        // For example, leftSeconds 90 puts endTime 90000 ms after now, while zero or a negative
        // value puts it at or before now.
        val endTime = System.currentTimeMillis() + leftMillis
        // The coroutine runs on the dialog's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed. Failures go to TaggedExceptionHandler, and ActionCoroutine3
        // receives the binding and endTime.
        CoroutineLauncher.launch(
            lifecycle.coroutineScope,
            TaggedExceptionHandler(CoroutineExceptionHandler.Key, 2),
            CoroutineStart.DEFAULT,
            ActionCoroutine3(null, this, binding, endTime)
        )
    }
}
