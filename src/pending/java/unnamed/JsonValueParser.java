package unnamed;

import java.lang.reflect.Type;

public interface JsonValueParser {
    /**
     * Type of the values that parse returns.
     */
    Type valueType();

    Object parse(RequestCallbacks requestCallbacks);
}
