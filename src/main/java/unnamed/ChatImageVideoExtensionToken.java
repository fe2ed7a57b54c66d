package unnamed;

import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

/**
 * Carries ChatImageVideoServerExtension as the type argument of eh5.
 */
public final class ChatImageVideoExtensionToken extends eh5<ChatImageVideoServerExtension> {
    public ChatImageVideoExtensionToken() {
    }
}
