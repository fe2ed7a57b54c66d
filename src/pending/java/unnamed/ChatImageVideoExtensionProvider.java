package unnamed;

import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

/**
 * Keep this a named concrete subclass so the type argument stays recoverable at runtime.
 */
public final class ChatImageVideoExtensionProvider extends TypeHolder<ChatImageVideoServerExtension> {
    // Subclass that captures the generic type argument.
}
