package unnamed;

import java.util.List;

/**
 * Subclass keeps List<Object> as a readable type argument despite erasure.
 */
public final class ObjectListToken extends TypeToken<List<Object>> {
    public ObjectListToken() {
    }
}
