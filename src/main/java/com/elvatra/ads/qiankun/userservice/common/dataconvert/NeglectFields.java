/*
 * Runtime annotation on a type that lists field names to neglect on the input and output sides,
 * each list empty by default.
 */
package com.elvatra.ads.qiankun.userservice.common.dataconvert;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NeglectFields {
    String[] inputName() default {};

    String[] outputName() default {};

    /**
     * Separate flags per side decide whether fields inherited from parent classes are neglected
     * too; both are off by default.
     */
    boolean neglectInputParentFields() default false;

    boolean neglectOutputParentFields() default false;
}
