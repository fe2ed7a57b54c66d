/*
 * Gson type token that captures the generic type CustomPayload<Object> for deserialization.
 */
package unnamed;

import com.teltezo.aircraft.im.extension.CustomPayload;
import com.google.gson.reflect.TypeToken;

public final class CustomPayloadContent extends TypeToken<CustomPayload<Object>> {}
