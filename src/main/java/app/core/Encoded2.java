/*
 * Annotation kept at runtime, carrying one flag, encoded, that defaults to false.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded2 {

    public boolean encoded() default false;
}
