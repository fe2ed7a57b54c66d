package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime so the flag can be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LenientValues {

  /**
   * Allow unsafe non-Ascii characters in the value.
   */
  boolean allowUnsafeNonAsciiValues() default false;

}
