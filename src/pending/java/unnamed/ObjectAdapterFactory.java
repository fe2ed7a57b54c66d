/*
 * Gson adapter factory that handles only the raw type Object, creating an ObjectTypeAdapter with
 * the stored type tag; returning null lets other factories handle the rest.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements ResultFactory2 {
    public final int typeTag;

    public ObjectAdapterFactory(int i) {
        this.typeTag = i;
    }

    @Override
    public final TypeAdapter createSession(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() != Object.class) {
            return null;
        }
        return new ObjectTypeAdapter(gson, this.typeTag);
    }
}
