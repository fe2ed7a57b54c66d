/*
 * Gson type token subclass that captures List<Object>, so the generic element type survives
 * erasure when parsing.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListToken extends TypeToken<List<Object>> {
    public ObjectListToken() {
    }
}
