package unnamed;

import java.lang.reflect.Type;

public interface JsonValueParser {
    /**
     * Type of the values that read returns.
     */
    Type getValueType();

    Object read(RequestCallbacks requestCallbacks);
}
