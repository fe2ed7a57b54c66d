/*
 * Runtime-visible annotation naming a converter class, with nullSafe defaulting to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConverterClass {
  Class value();
  
  boolean nullSafe() default true;
}
