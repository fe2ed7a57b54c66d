package unnamed;

import com.teltezo.aircraft.im.extension.MessageEmojiServerExtension;

/**
 * Adds no members; it only fixes the type argument to MessageEmojiServerExtension.
 */
public final class EmojiExtensionHolder extends eh5<MessageEmojiServerExtension> {
}
