package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe equality and the checks the Kotlin parts of the code compile to.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean floatEquals(Float first, float second) {
        return first != null && first == second;
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    // a lateinit property read before it was set
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
