package unnamed;

import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

/**
 * Fixes the type argument to ChatImageVideoServerExtension.
 */
public final class ChatImageVideoExtensionHolder extends GenericTypeRef<ChatImageVideoServerExtension> {
}
