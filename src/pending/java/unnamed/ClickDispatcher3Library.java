package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.common.http.response.QuestionResponse;

/**
 * The cases R8 merged into ClickDispatcher3 that nothing builds and whose classes no file declares:
 * the bottom question list's pick (4: that dialog and its SelectCallback exist nowhere, only its
 * adapter) and the camera effect picker's pick (6: that panel, with its ItemEntry and select(),
 * exists nowhere; the built beauty panel EffectState selects by type). They wait here, lines
 * unchanged; ClickDispatcher3 keeps the rest.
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
        }
    }
}
