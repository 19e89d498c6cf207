package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 带字符串值列表的运行时注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueList
{
    /**
     * 返回值列表
     *
     * @return 值列表
     */
    String[] value();

    /**
     * 是否允许非 ASCII 的值
     *
     * @return {@code true}或{@code false}
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
