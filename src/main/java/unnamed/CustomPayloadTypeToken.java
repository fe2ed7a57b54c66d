package unnamed;

import com.teltezo.aircraft.im.extension.CustomPayload;

/**
 * Subclassing records CustomPayload<Object> in the generic superclass signature, where reflection
 * can read it despite erasure.
 */
public final class CustomPayloadTypeToken extends eh5<CustomPayload<Object>> {
}
