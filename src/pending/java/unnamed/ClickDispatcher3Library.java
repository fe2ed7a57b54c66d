package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.QuestionResponse;
import com.teltezo.aircraft.im.chat.viewholder.JourneyMessageViewHolder;
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView;

/**
 * The cases R8 merged into ClickDispatcher3 that nothing builds any more: the bottom question
 * list's pick (4: that dialog exists nowhere, only its adapter), the camera effect picker's pick
 * (6: the effect panel exists nowhere), the expression picker's "mine" tab item (8) and the
 * journey message's media item (16): the Kotlin CustomEmojiPickerView and JourneyMessageViewHolder
 * wire their own item clicks. They wait here, lines unchanged; ClickDispatcher3 keeps the rest.
 */
final class ClickDispatcher3Library implements BaseQuickAdapter.OnItemChildClickListener {
    public final Object target;
    public final byte kind;
    public ClickDispatcher3Library(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onItemClick(BaseQuickAdapter source, View view, int position) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                SearchHandler dlg4 = (SearchHandler) target;
                QuestionResponse item4 = (QuestionResponse) source.getItem(position);
                ((SelectCallback) dlg4.onSelect).invoke(item4);
                dlg4.dismiss();
                break;
            case 6:
                EffectState state6 = (EffectState) target;
                ItemEntry entry6 = (ItemEntry) state6.getAdapter().getItem(position);
                // Selection is by the entry's value, not by its position.
                state6.getAdapter().select(entry6.value);
                break;
            case 8:
                CustomEmojiPickerView.onMyExpressionItemClick((CustomEmojiPickerView) target, source, view, position);
                break;
            case 16:
                JourneyResponse item16 = (JourneyResponse) target;
                JourneyMessageViewHolder.onMediaItemClick(item16, source, view, position);
                break;
        }
    }
}
