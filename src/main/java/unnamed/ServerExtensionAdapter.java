/*
 * Subclass of Gson's TypeToken that captures ServerExtension so its full generic type can be
 * handed to Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.ServerExtension;

public final class ServerExtensionAdapter extends TypeToken<ServerExtension> {

}
