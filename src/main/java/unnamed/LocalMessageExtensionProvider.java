/*
 * Subclassing TypeToken with LocalMessageExtension fixes that type so Gson can read it at runtime.
 */
package unnamed;

import com.teltezo.aircraft.im.extension.LocalMessageExtension;
import com.google.gson.reflect.TypeToken;

public final class LocalMessageExtensionProvider extends TypeToken<LocalMessageExtension> {
}
