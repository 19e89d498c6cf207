/*
 * Runtime-retained annotation with one optional string value, empty by default and readable
 * through reflection.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Labeled {
    String value() default "";
}
