/*
 * Runtime-retained annotation, so reflection can read the required tableName and the optional
 * isSuperField flag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    boolean isSuperField() default false;
    String tableName();
}
