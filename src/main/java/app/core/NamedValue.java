package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 命名值注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValue {
    /**
     * 值名称
     * @return 值名称字符串
     */
    String value();
    
    /**
     * 是否编码
     * @return 如果需要对值进行编码则返回true，否则返回false
     */
    boolean encoded() default false;
}
