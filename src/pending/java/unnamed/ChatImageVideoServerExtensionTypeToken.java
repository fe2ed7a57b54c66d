package unnamed;

import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

/**
 * Subclassing keeps ChatImageVideoServerExtension in the generic superclass, readable through
 * reflection.
 */
public final class ChatImageVideoServerExtensionTypeToken extends TypeToken<ChatImageVideoServerExtension> {
}
