package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.views.text.TimesView;

/**
 * TimesView: kind 0 the plus button raises the multiplier by 0.5 (up to 10); kind 1 a tap on the
 * "× 加倍" placeholder starts doubling (× 2, or the required multiplier if higher); once a
 * multiplier is set the label tap does nothing.
 */
public final class TimesClickListener implements View.OnClickListener {
    public final TimesView view;
    public final byte kind;

    public TimesClickListener(TimesView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        TimesView view = this.view;
        if (this.kind == 0) {
            if (view.times + 0.5d <= 10.0d) {
                view.times = view.times + 0.5d;
                view.refresh();
            }
            return;
        }
        if (view.times == view.baseTimes) {
            view.times = Math.max(2.0d, view.requireTimes);
            view.refresh();
        }
    }
}
