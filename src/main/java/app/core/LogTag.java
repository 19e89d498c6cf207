/*
 * Declares a runtime-retained annotation that carries a tag string, empty by default.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LogTag {
    String value() default "";
}
