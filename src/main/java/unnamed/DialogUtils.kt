package unnamed

import android.content.Context
import android.util.Size
import android.view.Gravity
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.JourneyResponse

/**
 * Shows the app's message dialog (ConfirmDialog2): a message with an optional title and icon and
 * up to four buttons. A button without a callback only closes the dialog.
 */
object DialogUtils {

    private val NONE = object : Callback6 {
        override fun invoke(p1: Any?): Any? = Unit
    }

    // ConfirmDialog2 sizes the icon view even when there is no icon.
    private val NO_ICON = Size(0, 0)

    @JvmStatic
    fun showDialog(
        context: Context,
        message: CharSequence,
        title: CharSequence? = null,
        icon: Any? = null,
        iconSize: Size = NO_ICON,
        iconRadius: Int = 0,
        cancelable: Boolean = true,
        threeButtons: Boolean = false,
        gravity: Int = Gravity.CENTER,
        button1Text: CharSequence? = null,
        button1Color: Int = context.getColor(R.color.color_e6e6e8f2),
        button2Text: CharSequence? = null,
        button2Color: Int = context.getColor(R.color.color_e6e6e8f2),
        button2Bold: Boolean = true,
        button3Text: CharSequence? = null,
        button3Color: Int = context.getColor(R.color.color_e6e6e8f2),
        button3Bold: Boolean = true,
        button4Text: CharSequence? = null,
        button4Color: Int = context.getColor(R.color.color_e6e6e8f2),
        button4Bold: Boolean = true,
        onDismiss: OnCancelHandle? = null,
        onMessageClick: Callback6 = NONE,
        onButton1: Callback6 = NONE,
        onButton2: Callback6 = NONE,
        onButton3: Callback6 = NONE,
        onButton4: Callback6 = NONE,
    ): ConfirmDialog2 {
        val dialog = ConfirmDialog2(
            context, message, title, icon, iconSize, iconRadius, cancelable, threeButtons, gravity,
            button1Text, button1Color, button2Text, button2Color, button2Bold,
            button3Text, button3Color, button3Bold, button4Text, button4Color, button4Bold,
            onDismiss, onButton1, onButton2, onButton3, onButton4, onMessageClick
        )
        dialog.show()
        return dialog
    }

    /**
     * The positional form most callers use. Bit n of [defaults] set leaves setting n at its
     * default: 0 message, 1 title, 2 icon, 3 iconSize, 4 iconRadius, 5 cancelable, 6 threeButtons,
     * 7 gravity, 8/9 button 1 text/colour, 11/12/13 button 2 text/colour/bold, 14/15/16 button 3,
     * 17/18/19 button 4, 20 onDismiss, 21 onMessageClick, 22-25 the button callbacks. The flags
     * have no argument in this form, so a flag whose bit is clear takes the other value.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        icon: Any?,
        iconSize: Size?,
        iconRadius: Int,
        gravity: Int,
        button1Text: CharSequence?,
        button1Color: Int,
        button2Text: CharSequence?,
        button2Color: Int,
        button3Text: CharSequence?,
        button3Color: Int,
        onDismiss: OnCancelHandle?,
        onMessageClick: Callback6?,
        onButton1: Callback6?,
        onButton2: Callback6?,
        onButton3: Callback6?,
        defaults: Int,
    ): ConfirmDialog2 {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val color = context.getColor(R.color.color_e6e6e8f2)
        return showDialog(
            context, message, title, icon,
            iconSize = iconSize ?: NO_ICON,
            iconRadius = iconRadius,
            cancelable = !given(5),
            threeButtons = given(6),
            gravity = if (given(7)) gravity else Gravity.CENTER,
            button1Text = button1Text,
            button1Color = if (given(9)) button1Color else color,
            button2Text = button2Text,
            button2Color = if (given(12)) button2Color else color,
            button2Bold = !given(13),
            button3Text = button3Text,
            button3Color = if (given(15)) button3Color else color,
            button3Bold = !given(16),
            button4Bold = !given(19),
            onDismiss = onDismiss,
            onMessageClick = onMessageClick ?: NONE,
            onButton1 = onButton1 ?: NONE,
            onButton2 = onButton2 ?: NONE,
            onButton3 = onButton3 ?: NONE,
        )
    }

    /**
     * The anonymous mask dialog of [journey] (AnonymousChatDialog): done hands [onDone] whether
     * others may chat with the mask, 揭开身份 hands [onUnmask] the dialog.
     */
    @JvmStatic
    fun showConfirm(context: Context, journey: JourneyResponse, onDone: Callback6, onUnmask: Callback6): AnonymousChatDialog {
        lateinit var dialog: AnonymousChatDialog
        dialog = AnonymousChatDialog(context, journey, Action2 { onUnmask.invoke(dialog) }, onDone)
        dialog.show()
        return dialog
    }
}
