/*
 * Supplies Gson adapters for array types, both plain array classes and generic array types, by
 * resolving the element adapter and passing it to ArrayElementAdapter.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class ArrayAdapterFactory implements ResultFactory2 {
    @Override
    public final TypeAdapter createSession(Gson gson, TypeToken token) {
        Type type = token.getType();
        boolean genericArray = type instanceof GenericArrayType;
        // Anything that is neither kind of array yields null, which leaves the type to other
        // factories.
        if (!genericArray && (!(type instanceof Class) || !((Class)type).isArray())) {
            return null;
        } else {
            Type componentType;
            if (genericArray) {
                // For List<String>[] the component type is List<String>; for int[] it is int.
                componentType = ((GenericArrayType)type).getGenericComponentType();
            } else {
                componentType = ((Class)type).getComponentType();
            }

            TypeAdapter componentAdapter = gson.getAdapter(TypeToken.get(componentType));
            Class rawComponentType = ActivityUtils.rawClassOf(componentType);
            return new ArrayElementAdapter(gson, componentAdapter, rawComponentType);
        }
    }
}
