/*
 * Gson TypeToken subclass that captures ChatImageVideoServerExtension as a full type for
 * deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

public final class ChatImageVideoExtensionHolder extends TypeToken<ChatImageVideoServerExtension> {
}
