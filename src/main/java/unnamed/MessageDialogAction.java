package unnamed;

import com.teltezo.aircraft.common.base.BaseActivity;

import kotlin.Unit;

/**
 * The 好的 button of a screen's message dialog (AuthPromptCallback): the dialog has closed itself,
 * so the screen lets go of it.
 */
public final class MessageDialogAction implements Callback6 {
    public final BaseActivity activity;

    public MessageDialogAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object dialog) {
        this.activity.dialog = null;
        return Unit.INSTANCE;
    }
}
