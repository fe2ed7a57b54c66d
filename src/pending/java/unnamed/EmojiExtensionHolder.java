package unnamed;

import com.teltezo.aircraft.im.extension.MessageEmojiServerExtension;
import com.google.gson.reflect.TypeToken;

/**
 * Adds no members; it only fixes the type argument to MessageEmojiServerExtension.
 */
public final class EmojiExtensionHolder extends TypeToken<MessageEmojiServerExtension> {
}
