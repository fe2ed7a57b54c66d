/*
 * Runtime-visible annotation holding an HTTP method, an optional path (empty by default) and a
 * body flag (false by default).
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpEndpoint {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
