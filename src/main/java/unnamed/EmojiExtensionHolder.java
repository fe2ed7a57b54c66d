/*
 * Captures MessageEmojiServerExtension as a generic TypeToken, so Gson can read the full type at
 * runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.extension.MessageEmojiServerExtension;

public final class EmojiExtensionHolder extends TypeToken<MessageEmojiServerExtension> {
}
