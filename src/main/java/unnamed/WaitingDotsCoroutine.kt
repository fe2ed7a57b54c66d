/*
 * Drives a text animation or a countdown while the given scope is active. Variants 0 and 1 append
 * one to three dots to a string resource on a TextView every 500 ms. Variant 2 counts down a label
 * once per second and picks question 0 if the dialog is still unanswered. Each public constructor
 * sets the fields its variant uses, matching run's non-null assertions.
 */
package unnamed

import android.widget.TextView
import com.teltezo.aircraft.common.databinding.ViewDialogBlindBoxQuestionBinding
import com.teltezo.aircraft.im.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 用途: 等待点动画协程，通过 variant 区分不同动画类型
 *       variant=0: 语音通话邀请等待点
 *       variant=1: 等待对方接受语音的等待点
 *       variant=2: 盲盒问答倒计时 (60秒内未作答则自动选择)
 */
class WaitingDotsCoroutine private constructor(
    private val variant: Byte,
    private val textView: TextView?,
    private val dialog: AnonymousChatDialog?,
    private val binding: ViewDialogBlindBoxQuestionBinding?
) {
    /**
     * 用于 variant=0 和 variant=1 的构造函数
     * @param view 文本视图
     * @param variant variant (0 或 1)
     */
    constructor(view: TextView, variant: Byte) : this(
        variant = variant,
        textView = view,
        dialog = null,
        binding = null
    )

    /**
     * 构造函数：用于 variant=2 (问答倒计时)
     */
    constructor(
        dialog: AnonymousChatDialog,
        binding: ViewDialogBlindBoxQuestionBinding
    ) : this(
        variant = 2,
        textView = null,
        dialog = dialog,
        binding = binding
    )

    suspend fun run(coroutineScope: CoroutineScope) {
        if (variant == (2).toByte()) {
            // 问答倒计时模式
            var secondsLeft = 60
            val answerDialog = dialog!!

            // The label shows 60 down to 1, each held for one second, and the loop exits early
            // once the dialog is answered.
            while (secondsLeft > 0 && coroutineScope.isActive && !answerDialog.answered) {
                binding!!.tvCountdown.text = "$secondsLeft\u79d2\u540e\u81ea\u52a8\u9009\u62e9"
                delay(1000L)
                secondsLeft--
            }

            // Checked again after the loop, so an answer given during the last delay prevents the
            // automatic choice.
            if (coroutineScope.isActive && !answerDialog.answered) {
                answerDialog.selectQuestion(0)
            }
        } else {
            // 等待点动画模式 (variant 0 或 1)
            val context = textView!!.context
            val baseText = context.getString(
                if (variant == (0).toByte()) R.string.tip_invite_to_audio_call
                else R.string.ui_tip_waiting_to_accept_for_audio
            )

            var i = 0
            while (coroutineScope.isActive) {
                // i % 3 cycles through 0, 1, 2, so the text shows one, two and three dots and then
                // repeats.
                val dots = ".".repeat((i % 3) + 1)
                textView.text = baseText + dots
                i++
                delay(500L)
            }
        }
    }
}
