/*
 * Returns a DateTypeAdapter only when the raw type is exactly java.util.Date, so subclasses don't
 * match; any other type gets null.
 */
package unnamed;

import java.util.Date;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class DefaultDateTypeFactory implements ResultFactory2 {
    @Override
    public final TypeAdapter createSession(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() == Date.class) {
            return new DateTypeAdapter(DateStyle.b, 2, 2);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
