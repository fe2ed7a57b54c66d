package unnamed;

import com.teltezo.aircraft.im.ServerExtension;

/**
 * Adds nothing of its own. It fixes the ExtensionHolder type argument to ServerExtension.
 */
public final class ServerExtensionAdapter extends ExtensionHolder<ServerExtension> {

}
