package unnamed;

import android.content.Context;

import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.ui.features.deal.GiftDealAdapter;

import kotlin.Unit;

/**
 * Clicks on the three date fields of a gift-deal row. Kind 0 ("做些什么") asks for the thing in the
 * input dialog and sends it through the adapter's onModifyDate; kind 1 ("约定时间") picks a day,
 * hour and minute and sends them as TaggedLambda kind 2 does; kind 2 ("约定地点") hands the meet to the adapter's
 * first callback, which the deal screen sets to open the place picker.
 */
public final class DateActionClickListener implements DateClickListener {
    public final SendGiftBody.TaskDate dateInfo;
    public final MeetResponse item;
    public final GiftDealAdapter adapter;
    public final byte kind;

    public DateActionClickListener(SendGiftBody.TaskDate dateInfo, MeetResponse item, GiftDealAdapter adapter, byte kind) {
        this.dateInfo = dateInfo;
        this.item = item;
        this.adapter = adapter;
        this.kind = kind;
    }

    /** A tap on the content or on the edit icon of the field both start its edit. */
    @Override
    public final Object invoke(Object contentClick, Object editClick) {
        Context context = this.adapter.getContext();
        switch (this.kind) {
            case 0:
                InputDialogHelper.showInputDialog(context, "做些什么", this.dateInfo.getSetThing(), null, 0, true, 20, 0, null, null, text -> {
                    String thing = (String) text;
                    // Blank input changes nothing.
                    if (thing != null && !StringUtils4.isBlank(thing) && this.adapter.onModifyDate != null) {
                        this.adapter.onModifyDate.invoke(this.item, new ModifyDateBody(Long.valueOf(this.item.getEncounterId()), null, null, null, null, thing, null, null, null, null));
                    }
                    return Unit.INSTANCE;
                }, 0, null);
                return Unit.INSTANCE;
            case 1:
                TaggedLambda onTimePicked = new TaggedLambda(this.adapter, this.item, (byte) 2);
                new MaterialDateTimePickerDialog(context, (time, index) -> {
                    // the picked day, hour and minute, as epoch milliseconds
                    onTimePicked.invoke(Long.valueOf(time));
                    return Unit.INSTANCE;
                }).show();
                return Unit.INSTANCE;
            default:
                if (this.adapter.firstCallback != null) {
                    this.adapter.firstCallback.invoke(this.item);
                }
                return Unit.INSTANCE;
        }
    }
}
