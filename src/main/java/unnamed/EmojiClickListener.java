/*
 * Forwards a click to one of two static EmojiPickerView handlers; the kind byte fixed at
 * construction chooses which one.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;

public final class EmojiClickListener implements View.OnClickListener {
    public final byte kind;
    public final EmojiPickerView pickerView;

    public EmojiClickListener(EmojiPickerView pickerView, byte kind) {
        this.kind = kind;
        this.pickerView = pickerView;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 selects a; every other kind value goes to b, not just 1.
        switch (kind){
            case 0:
                EmojiPickerView.a(pickerView, view);
                return;
            default:
                EmojiPickerView.b(pickerView, view);
                return;
        }
    }
}
