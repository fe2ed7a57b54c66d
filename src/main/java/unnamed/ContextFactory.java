package unnamed;

import android.content.Context;

import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView;

/**
 * Builds a new context-bound object on every invoke(): an EmojiPickerContent.
 */
public final class ContextFactory implements Action2 {
    public final byte kind;
    public final Context context;

    public ContextFactory(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // kind 0, CameraX's rotation state, waits in ContextFactoryLibrary
            default:
                int initialTab = CustomEmojiPickerView.initialTab;
                Context pickerContext = context;
                return new EmojiPickerContent(pickerContext);
        }
    }
}
