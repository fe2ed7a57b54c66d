package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

/**
 * Carries ChatImageVideoServerExtension as the type argument of TypeToken.
 */
public final class ChatImageVideoExtensionToken extends TypeToken<ChatImageVideoServerExtension> {
    public ChatImageVideoExtensionToken() {
    }
}
