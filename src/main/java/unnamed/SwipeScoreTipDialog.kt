package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.app.Dialog
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.databinding.ViewDialogSwipeScoreTipBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Shown once after a long streak of same-direction swipes: asks the user to judge each card, as
 * swipes feed the other side's score. The done button unlocks after the countdown
 * (countdownCoroutine), and only then closes the dialog (DialogClickHandler 2).
 */
class SwipeScoreTipDialog(context: Context, private val isFemale: Boolean) :
    Dialog(context, R.style.AppTheme_TranslateDialog) {

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDialogSwipeScoreTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The cards shown are of the other gender, so the pronoun follows the user's own.
        val pronoun = if (isFemale) "他" else "她"
        binding.tvTitle.text = "认真划卡哦"
        binding.tvMessage.text = "你的每一次左滑和右滑，都会计入${pronoun}们的吸引力评分，请看清每张卡片再决定"
        binding.btnDone.isEnabled = false
        binding.btnDone.setTextColor(context.getColor(R.color.color_66e6e8f2))
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L, DialogClickHandler(binding, this, 2))
        scope.launch { countdownCoroutine(binding, this@SwipeScoreTipDialog) }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            attributes = attributes.apply { width = (ScreenUtils2.getScreenWidth() * 0.8f).toInt() }
            setDimAmount(0.6f)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStop() {
        scope.cancel()
        super.onStop()
    }
}
