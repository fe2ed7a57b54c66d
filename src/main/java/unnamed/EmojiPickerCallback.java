/*
 * Handles three events from the custom emoji picker, chosen by kind. Kind 0 turns an emoji index
 * into its display text and passes it to the picker's selection listener. Kind 1 switches the
 * picker to the built-in emoji set and refreshes tab visibility. Any other kind shows the user's
 * own expressions, and every path returns Unit.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.IEmojiSelectedListener;
import com.teltezo.aircraft.common.http.response.OfficialExpressionResponse;
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView;
import kotlin.Unit;

public final class EmojiPickerCallback implements Callback6 {
    public final byte kind;
    public final CustomEmojiPickerView picker;

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CustomEmojiPickerView customEmojiPickerView = this.picker;
        switch (b) {
            case 0: {
                // Unboxing means a null argument throws a NullPointerException here.
                int intValue = (Integer) obj;
                int defaultIndex = CustomEmojiPickerView.initialTab;
                String displayText = ChatEmojiManager.INSTANCE.getDisplayText(intValue);
                // Missing display text becomes empty, so the check below skips it; the listener is
                // called only for non-empty text and only when one is set.
                if (displayText == null) {
                    displayText = "";
                }
                if (!StringUtils4.isEmpty(displayText)) {
                    IEmojiSelectedListener listener = customEmojiPickerView.getEmojiSelectedListener();
                    if (listener != null) {
                        listener.onEmojiSelected(displayText);
                    }
                }
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int defaultIndex = CustomEmojiPickerView.initialTab;
                // Rejects a null view with a NullPointerException before the picker state changes.
                view.getClass();
                OfficialExpressionResponse.Companion.getClass();
                customEmojiPickerView.currentExpression = OfficialExpressionResponse.Emoji;
                customEmojiPickerView.updateTabVisibility();
                return unit;
            }
            default: {
                View view = (View) obj;
                int defaultIndex = CustomEmojiPickerView.initialTab;
                // A null view fails here before showMyExpressions runs.
                view.getClass();
                customEmojiPickerView.showMyExpressions();
                return unit;
            }
        }
    }

    public EmojiPickerCallback(CustomEmojiPickerView customEmojiPickerView, byte b) {
        this.kind = b;
        this.picker = customEmojiPickerView;
    }
}
