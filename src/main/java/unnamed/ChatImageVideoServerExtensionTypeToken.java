package unnamed;

import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps ChatImageVideoServerExtension in the generic superclass, readable through
 * reflection.
 */
public final class ChatImageVideoServerExtensionTypeToken extends TypeToken<ChatImageVideoServerExtension> {
}
