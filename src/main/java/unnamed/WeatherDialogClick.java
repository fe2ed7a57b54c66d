package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Clicks of the weather-answer sheet (ConfirmDialog). Kind 2: the send button while no weather is
 * chosen (DialogClickHandler 15 dims it): the user is asked to choose one first.
 */
public final class WeatherDialogClick implements Callback6 {
    public final ConfirmDialog dialog;
    public final byte kind;

    public WeatherDialogClick(ConfirmDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ((View) obj).getClass();
        ToastUtils2.showToast(dialog.getContext(), "请先选择天气");
        return Unit.INSTANCE;
    }
}
