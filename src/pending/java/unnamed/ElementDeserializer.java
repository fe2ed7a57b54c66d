/*
 * Turns a SerializableBean into an object of the requested Type, with a DeserializerContext passed
 * through.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ElementDeserializer {
    Object deserialize(SerializableBean json, Type type, DeserializerContext context);
}
