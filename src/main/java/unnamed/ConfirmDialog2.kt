/*
 * Shows a confirmation dialog with a title, an optional icon, a message with tappable links and
 * one to four buttons. onCreate chooses the layout from which button texts are null and from the
 * threeButtons flag. It fills the two-button layout inline and hands the four-button layout to
 * bindThreeButtonLayout. Every button click follows the same order: it stores its slot in
 * clickedIndex, dismisses the dialog, then runs its callback with the dialog as the argument.
 * onStart sets up the window each time the dialog starts.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.shape.ShapeAppearanceModel
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewDialogConfirmBtn2Binding
import com.teltezo.aircraft.common.databinding.ViewDialogConfirmBtn3Binding

/**
 * Colors go straight to setTextColor, so they are color ints, not resource ids. iconSize and
 * iconRadius go through DimenUtils before they are used as view sizes.
 */
class ConfirmDialog2(
    context: Context,
    private val message: CharSequence,
    private val title: CharSequence?,
    @JvmField val icon: Any?,
    private val iconSize: Size,
    private val iconRadius: Int,
    private val cancelable: Boolean,
    private val threeButtons: Boolean,
    private val messageGravity: Int,
    private val button1Text: CharSequence?,
    private val button1Color: Int,
    private val button2Text: CharSequence?,
    private val button2Color: Int,
    private val button2Bold: Boolean,
    private val button3Text: CharSequence?,
    private val button3Color: Int,
    private val button3Bold: Boolean,
    private val button4Text: CharSequence?,
    private val button4Color: Int,
    private val button4Bold: Boolean,
    private val onDismiss: OnCancelHandle?,
    private val onButton1: Callback6,
    private val onButton2: Callback6,
    private val onButton3: Callback6,
    private val onButton4: Callback6,
    val onExtra: Callback6
) : Dialog(context, R.style.AppTheme_TranslateDialog) {

    /**
     * Stays -1 when the dialog closes without a button, for example through back when cancelable.
     * It is 0–3 for btn1–btn4 of the four-button layout and 4 or 5 for cancel and done of the
     * two-button layout. So onButton1 can come with index 0 or 4 depending on the layout. Each
     * listener sets it before dismiss().
     */
    var clickedIndex = -1

    /**
     * Shows or hides only buttons 3 and 4 and their dividers, never btn1, btn2 or divider2. A
     * caller that wants fewer buttons must hide btn2 itself, as the single-button branch of
     * onCreate does.
     */
    fun bindThreeButtonLayout(binding: ViewDialogConfirmBtn3Binding) {
        binding.apply {
            // A null icon hides the view, but load still receives it and the size below is still
            // applied.
            ivIcon.visibility = if (icon != null) View.VISIBLE else View.GONE
            ivIcon.load(icon)
            ivIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = DimenUtils.dpToPx(iconSize.width)
                height = DimenUtils.dpToPx(iconSize.height)
            }
            // A radius of zero or less leaves the shape the layout declares.
            if (iconRadius > 0) {
                ivIcon.shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
                    setAllCornerSizes(DimenUtils.dpToPxFloat(iconRadius, context))
                }.build()
            }
            btn3.visibility =
                if (button3Text.isNullOrBlank()) View.GONE else View.VISIBLE
            divider3.visibility =
                if (button3Text.isNullOrBlank()) View.GONE else View.VISIBLE
            btn4.visibility =
                if (button4Text.isNullOrBlank()) View.GONE else View.VISIBLE
            divider4.visibility =
                if (button4Text.isNullOrBlank()) View.GONE else View.VISIBLE
            btn1.text = button1Text
            btn2.text = button2Text
            btn3.text = button3Text
            btn4.text = button4Text
            // The first button is always bold; the other three follow their bold flags.
            btn1.setTypeface(null, Typeface.BOLD)
            btn2.setTypeface(null, if (button2Bold) Typeface.BOLD else Typeface.NORMAL)
            btn3.setTypeface(null, if (button3Bold) Typeface.BOLD else Typeface.NORMAL)
            btn4.setTypeface(null, if (button4Bold) Typeface.BOLD else Typeface.NORMAL)
            btn1.setTextColor(button1Color)
            btn2.setTextColor(button2Color)
            btn3.setTextColor(button3Color)
            btn4.setTextColor(button4Color)
            tvTitle.text = title
            tvTitle.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
            // LinkMovementMethod makes link spans in the message respond to taps, and the
            // transparent highlight keeps a pressed link from being tinted.
            tvMessage.isClickable = true
            tvMessage.movementMethod = LinkMovementMethod.getInstance()
            tvMessage.highlightColor = Color.TRANSPARENT
            tvMessage.text = message
            tvMessage.gravity = messageGravity
            // Message taps go to onExtra with the message view, apart from the button callbacks.
            ViewClickUtils.setThrottledClick(tvMessage, 300L, DispatchLambda(this@ConfirmDialog2, this, 15.toByte()))
            // Dismiss is requested before the callback runs, so the callback sees clickedIndex
            // already set.
            btn1.setOnClickListener {
                clickedIndex = 0
                dismiss()
                onButton1.invoke(this@ConfirmDialog2)
            }
            btn2.setOnClickListener {
                clickedIndex = 1
                dismiss()
                onButton2.invoke(this@ConfirmDialog2)
            }
            btn3.setOnClickListener {
                clickedIndex = 2
                dismiss()
                onButton3.invoke(this@ConfirmDialog2)
            }
            btn4.setOnClickListener {
                clickedIndex = 3
                dismiss()
                onButton4.invoke(this@ConfirmDialog2)
            }
        }
    }

    /**
     * The layout checks test only for null, not for blank. With button3Text = "", the text counts
     * as present, so the last branch is taken; bindThreeButtonLayout then hides btn3 because the
     * text is blank. Any combination other than the two named cases falls to the four-button
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val button3 = button3Text
        val button4 = button4Text
        val button1 = button1Text
        val button2 = button2Text
        // Outside taps never close the dialog; cancelable only decides whether back can cancel it.
        setCanceledOnTouchOutside(false)
        setCancelable(cancelable)
        // A dismiss listener is installed only when onDismiss is non-null.
        onDismiss?.let {
            setOnDismissListener(
                DismissCallbackListener(
                    this@ConfirmDialog2,
                    it
                )
            )
        }
        if (button1 != null && button2 == null && button3 == null && button4 == null) {
            ViewDialogConfirmBtn3Binding.inflate(layoutInflater).run {
                setContentView(root)
                // The binding pass later recomputes visibility for buttons 3 and 4 from their null
                // texts, which keeps them gone. btn2 and divider2 are hidden only here.
                btn2.visibility = View.GONE
                divider2.visibility = View.GONE
                btn3.visibility = View.GONE
                divider3.visibility = View.GONE
                btn4.visibility = View.GONE
                divider4.visibility = View.GONE
                bindThreeButtonLayout(this)
            }
        } else if (button1 != null && button2 != null && button3 == null && button4 == null) {
            // With exactly two buttons, threeButtons picks the four-button layout, where buttons 3
            // and 4 hide because their texts are null.
            if (threeButtons) {
                ViewDialogConfirmBtn3Binding.inflate(layoutInflater).run {
                    setContentView(root)
                    bindThreeButtonLayout(this)
                }
            } else {
                // Here button1 maps to btnCancel and button2 to btnDone. Their callbacks are still
                // onButton1 and onButton2, but they record indexes 4 and 5.
                ViewDialogConfirmBtn2Binding.inflate(layoutInflater).apply {
                    setContentView(root)
                    if (iconRadius > 0) {
                        ivIcon.shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
                            setAllCornerSizes(DimenUtils.dpToPxFloat(iconRadius, context))
                        }.build()
                    }
                    ivIcon.visibility = if (icon != null) View.VISIBLE else View.GONE
                    ivIcon.load(icon)
                    ivIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = DimenUtils.dpToPx(iconSize.width)
                        height = DimenUtils.dpToPx(iconSize.height)
                    }
                    // Posted so the icon has been laid out before its width becomes the message's
                    // max width; a gone icon has no width and sets none. The layout's message spans
                    // the dialog between its margins, an exact width that a max width does not narrow.
                    ivIcon.post { if (ivIcon.width > 0) tvMessage.maxWidth = ivIcon.width }
                    // As in the four-button layout, the first button is bold whatever its flag
                    // says.
                    btnCancel.text = button1
                    btnCancel.setTextColor(button1Color)
                    btnCancel.setTypeface(null, Typeface.BOLD)
                    btnDone.text = button2
                    btnDone.setTextColor(button2Color)
                    btnDone.setTypeface(null, if (button2Bold) Typeface.BOLD else Typeface.NORMAL)
                    tvTitle.text = title
                    tvTitle.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                    tvMessage.isClickable = true
                    tvMessage.movementMethod = LinkMovementMethod.getInstance()
                    tvMessage.highlightColor = Color.TRANSPARENT
                    tvMessage.text = message
                    tvMessage.gravity = messageGravity
                    // Message taps are wired as in the four-button layout, with a different
                    // selector byte.
                    ViewClickUtils.setThrottledClick(tvMessage, 300L, DispatchLambda(this@ConfirmDialog2, this, 16.toByte()))
                    // Both views are only ever VISIBLE or GONE here, so exactly one of these two
                    // branches applies. goneTopMargin is 32 dp with neither icon nor title, otherwise 16 dp.
                    if (ivIcon.visibility == View.GONE && tvTitle.visibility == View.GONE) {
                        val params =
                            tvMessage.layoutParams as ConstraintLayout.LayoutParams
                        params.goneTopMargin = DimenUtils.dpToPx(32)
                        tvMessage.layoutParams = params
                    }
                    if (ivIcon.visibility == View.VISIBLE || tvTitle.visibility == View.VISIBLE) {
                        val params =
                            tvMessage.layoutParams as ConstraintLayout.LayoutParams
                        params.goneTopMargin = DimenUtils.dpToPx(16)
                        tvMessage.layoutParams = params
                    }
                    // Index 4 stands for this layout's first button, which keeps it apart from
                    // btn1's index 0.
                    btnCancel.setOnClickListener {
                        clickedIndex = 4
                        dismiss()
                        onButton1.invoke(this@ConfirmDialog2)
                    }
                    btnDone.setOnClickListener {
                        clickedIndex = 5
                        dismiss()
                        onButton2.invoke(this@ConfirmDialog2)
                    }
                }
            }
        } else {
            // Reached, for example, when button1Text is null. btn1 is never hidden, so it still
            // shows, with no text.
            ViewDialogConfirmBtn3Binding.inflate(layoutInflater).run {
                setContentView(root)
                bindThreeButtonLayout(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart on every start, so the window settings are applied again each
        // time the dialog is shown.
        BottomSheetHelper.setupWindow(this, 0.0f, 15)
    }
}
