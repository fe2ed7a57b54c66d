/*
 * Gson type token that captures the generic type CustomPayload<Object> for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.extension.CustomPayload;

public final class CustomPayloadTypeToken extends TypeToken<CustomPayload<Object>> {
}
