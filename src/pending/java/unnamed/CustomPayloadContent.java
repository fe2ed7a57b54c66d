package unnamed;

import com.teltezo.aircraft.im.extension.CustomPayload;

/**
 * Subclassing keeps the type argument CustomPayload<Object> in class metadata, where reflection
 * can read it at runtime.
 */
public final class CustomPayloadContent extends TypeToken<CustomPayload<Object>> {}
