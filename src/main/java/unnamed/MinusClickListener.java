package unnamed;

import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.views.text.TimesView;

/**
 * TimesView's minus button (kind 9): the multiplier drops by 0.5, but not below what the other side
 * asked for (requireTimes) nor below 1.0; a refused step says why.
 */
public final class MinusClickListener implements View.OnClickListener {
    public final TimesView view;
    public final Context context;
    public final byte kind;

    public MinusClickListener(TimesView view, Context context, byte kind) {
        this.view = view;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        TimesView view = this.view;
        double next = view.times - 0.5d;
        double floor = Math.max(view.baseTimes, view.requireTimes);
        if (next < floor) {
            if (view.requireTimes > view.baseTimes) {
                ToastUtils2.showToast(this.context, String.format("%s要求至少 × %s", view.opponentLabel, StringResources.formatPrice(view.requireTimes, true)));
            }
            return;
        }
        view.times = next;
        view.refresh();
    }
}
