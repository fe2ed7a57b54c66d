package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.ServerExtension;

/**
 * Carries the ServerExtension type for fromJson in ViolationNoticeSender.
 */
public final class ServerExtensionTypeToken extends TypeToken<ServerExtension> {
    public ServerExtensionTypeToken() {}
}
