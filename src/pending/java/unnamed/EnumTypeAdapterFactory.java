/*
 * Supplies a Gson type adapter for enum types and returns null for every other type, which Gson
 * takes to mean this factory does not handle it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapterFactory;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @Override // unnamed.TypeAdapterFactory
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
            // A constant declared with its own body has an anonymous subclass whose isEnum() is
            // false; its superclass is the declaring enum, so the adapter is built for that enum.
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            return new EnumTypeAdapter(rawType);
        }
        return null;
    }
}
