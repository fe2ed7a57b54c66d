package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The question answer dialog (view_input_question_answer). Its submit button (TaggedLambda 8)
 * hands the typed answer to onSubmit and closes the dialog.
 */
public final class QuestionAnswerDialog extends Dialog {
    public final ActionCallback2 onSubmit;

    public QuestionAnswerDialog(Context context, ActionCallback2 onSubmit) {
        super(context, com.teltezo.aircraft.common.R.style.AppTheme_TranslateDialog);
        this.onSubmit = onSubmit;
    }
}
