package unnamed;

import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;
import com.google.gson.reflect.TypeToken;

/**
 * Carries ChatImageVideoServerExtension as the type argument of TypeToken.
 */
public final class ChatImageVideoExtensionToken extends TypeToken<ChatImageVideoServerExtension> {
    public ChatImageVideoExtensionToken() {
    }
}
