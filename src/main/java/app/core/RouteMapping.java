/*
 * Annotation kept at run time for reflection. It gives a route's method, whether the route has a
 * body (false by default) and a path (empty by default).
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteMapping {
    String method();

    boolean hasBody() default false;

    String path() default "";
}
