/*
 * Routes one callback result into a gift-deal screen, with the branch picked by a mode byte fixed
 * at construction. Mode 0 keeps a meet response and opens a location picker. Mode 1 submits a list
 * to the screen's adapter. Any other mode copies a string to the clipboard and shows a toast. Each
 * branch returns Unit.
 */
package unnamed;

import com.blankj.utilcode.util.ClipboardUtils;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;

import java.util.List;
import kotlin.Unit;

public final class GiftDealResultHandler implements Callback6 {
    public final byte mode;
    public final GiftDealActivity activity;

    public GiftDealResultHandler(GiftDealActivity giftDealActivity, byte b) {
        this.mode = b;
        this.activity = giftDealActivity;
    }

    @Override
    public final Object invoke(Object t) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        GiftDealActivity giftDealActivity = this.activity;
        switch (b) {
            case (byte) 0:
                MeetResponse meetResponse = (MeetResponse) t;
                int flag = GiftDealActivity.DEFAULT_FLAG3;
                // Stores the response as pending, then opens the place picker; the picked place goes
                // to onLocationSelected, which sends it for this meet.
                giftDealActivity.pendingMeet = meetResponse;
                BaseActivity.openLocationPicker(giftDealActivity, null, 1);
                return unit;
            case (byte) 1:
                List list = (List) t;
                int flag2 = GiftDealActivity.DEFAULT_FLAG3;
                // The runnable passed alongside the list is built from that same list and
                // activity, so it can act on the screen together with the submitted rows.
                giftDealActivity.getAdapter().submitList(list, new DispatchRunnable9(list, giftDealActivity, (byte) 11));
                return unit;
            default:
                String str = (String) t;
                int flag3 = GiftDealActivity.DEFAULT_FLAG3;
                // The raw string is what gets copied. The toast text comes from a localized string
                // resource looked up through the activity.
                ClipboardUtils.copyText(str);
                ToastUtils2.showToast(giftDealActivity, StringResources.getString(giftDealActivity, R.string.meet_detail_copy_wx));
                return unit;
        }
    }
}
