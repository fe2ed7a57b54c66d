package unnamed

import android.content.Context
import android.text.InputType
import com.teltezo.aircraft.i18n.R as I18nR

/**
 * Shows the app's one-field input dialog. A null button text takes the common cancel / confirm
 * word, input type 0 plain text and maxLines 0 (left out) the dialog's one line; [defaults] only
 * marks which arguments the caller left out.
 */
object InputDialogHelper {
    @JvmStatic
    fun showInputDialog(
        context: Context,
        title: CharSequence,
        text: String?,
        hint: String?,
        inputType: Int,
        allowBlank: Boolean,
        maxLength: Int,
        maxLines: Int,
        cancelText: String?,
        doneText: String?,
        onDone: Callback6,
        defaults: Int,
        // Only these characters may be typed; null accepts any.
        allowedChars: String? = null,
    ): InputDialog {
        val dialog = InputDialog(
            context, title, text, hint, if (inputType == 0) InputType.TYPE_CLASS_TEXT else inputType, allowBlank, 0,
            maxLength, 1, if (maxLines == 0) 1 else maxLines, allowedChars,
            cancelText ?: StringResources.getString(I18nR.string.common_cancel),
            doneText ?: StringResources.getString(I18nR.string.common_ok),
            DefaultCallback(0), onDone,
        )
        dialog.show()
        return dialog
    }
}
