package unnamed;

import android.content.Context;

import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;

/**
 * An emoji panel built in code from a context (ContextFactory): the chat kit's picker, which
 * shows the app's chat_emoji_layout.
 */
public class EmojiPickerContent extends EmojiPickerView {
    public EmojiPickerContent(Context context) {
        super(context);
    }
}
