package unnamed;

import android.content.Context;

import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView;

/**
 * Builds a new context-bound object on every invoke(). kind 0 gives an OrientationState, and any
 * other kind gives an EmojiPickerContent.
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
            case 0:
                return new OrientationState(context);
            default:
                int initialTab = CustomEmojiPickerView.initialTab;
                Context pickerContext = context;
                return new EmojiPickerContent(pickerContext);
        }
    }
}
