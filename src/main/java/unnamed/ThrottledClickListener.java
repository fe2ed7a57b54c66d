/*
 * Drops clicks that come within interval milliseconds of the last accepted click on the same view.
 * The accepted time is stored as a tag on that view, so each view is throttled on its own.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.teltezo.aircraft.common.R;

public final class ThrottledClickListener implements View.OnClickListener {
    public final Callback6 callback;

    public final short interval;

    public ThrottledClickListener(long interval, Callback6 callback6) {
        this.callback = callback6;
        // The interval is kept as a short, so a useful value must fit in that type (at most 32767
        // ms).
        this.interval = (short) interval;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        long j = this.interval;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Long l = null;
        Object tag = v.getTag(R.id.tag_fast_click_last_time);
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        // Without a stored tag the last time counts as 0. Example: with interval 500, last click
        // at 1000 and now 1300, the gap of 300 is below 500, so the click is ignored.
        if (elapsedRealtime - (l != null ? l.longValue() : 0L) < j) {
            return;
        }
        // Only accepted clicks update the tag, so a burst of ignored clicks does not push the
        // window forward.
        v.setTag(R.id.tag_fast_click_last_time, Long.valueOf(elapsedRealtime));
        this.callback.invoke(v);
    }
}
