package unnamed;

import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.ui.features.deal.GiftDealAdapter;

/**
 * Click on the agreed place of an overdue date in a gift-deal row (kind 1): the row's meet goes to
 * the adapter's second callback, which the deal screen sets to open the check-in page for it.
 */
public final class DateWarningClickListener implements DateClickListener {
    public final GiftDealAdapter adapter;
    public final MeetResponse item;
    public final byte kind;

    public DateWarningClickListener(GiftDealAdapter adapter, MeetResponse item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contentClick, Object editClick) {
        if (this.adapter.secondCallback != null) {
            this.adapter.secondCallback.invoke(this.item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
