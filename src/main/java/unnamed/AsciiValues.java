package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A set of string values, available at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiValues {
    /**
     * The list of values.
     *
     * @return The list of values.
     */
    String[] value();

    /**
     * Whether non ASCII values are allowed in the list.
     *
     * @return The flag allowing non ASCII values.
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
