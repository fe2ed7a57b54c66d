/*
 * Factory that creates a Gson TypeAdapter for a given TypeToken.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface ResultFactory2 {
    public TypeAdapter createSession(Gson ctx, TypeToken session);
}
