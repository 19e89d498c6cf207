/*
 * Runtime-retained annotation, readable by reflection; encoded defaults to false.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
	boolean encoded() default false;
}
