package unnamed;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;

import kotlin.Unit;

/**
 * Selection callbacks of the gift panel, by kind. 0 (binding, dialog, wanted gift ids, lit gift
 * ids, gift adapter): a gift was picked in the list, the selected-gift card is bound after this
 * pass (DeferredGiftTask 0). 1 (weather gift, dialog updater, selected-gift card, param, send
 * action): a weather was chosen, or none (null).
 */
public final class WeatherSelectListener implements Callback6 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    public WeatherSelectListener(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 0) {
            ViewDialogBottomGiftBinding binding = (ViewDialogBottomGiftBinding) first;
            binding.selectedGift.post(new DeferredGiftTask(binding, second, obj, third, fourth, fifth, (byte) 0));
            return Unit.INSTANCE;
        }
        BottomGiftSelectedDialog panel = (BottomGiftSelectedDialog) third;
        GiftDialogUpdater updater = (GiftDialogUpdater) second;
        // Without a weather the card shows the weather gift's animation and cannot send.
        if (obj == null) {
            updater.invoke(first);
            panel.binding.btnSend.setEnabled(false);
            return Unit.INSTANCE;
        }
        ProductResponse weather = (ProductResponse) obj;
        updater.invoke(weather);
        panel.bindGiftDesc(weather);
        panel.bindSendButton((GiftParam) fourth, weather, (GiftDialogAction) fifth);
        return Unit.INSTANCE;
    }
}
