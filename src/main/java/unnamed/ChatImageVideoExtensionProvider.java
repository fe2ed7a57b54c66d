package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

/**
 * Keep this a named concrete subclass so the type argument stays recoverable at runtime.
 */
public final class ChatImageVideoExtensionProvider extends TypeToken<ChatImageVideoServerExtension> {
    // Subclass that captures the generic type argument.
}
