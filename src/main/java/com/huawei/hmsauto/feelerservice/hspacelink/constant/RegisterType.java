/*
 * Defines registration action codes: 0 to 3 for register, unregister, incompatible and
 * register-and-merge, and 100/101 for the virtual variants. The @Type IntDef lists all six for
 * lint checks only, because SOURCE retention drops it from compiled classes.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 注册类型
 *
 */
public class RegisterType {
    /**
     * The private constructor stops instantiation; only the constants are used.
     */
    private RegisterType() {
    }

    /**
     * 注册
     */
    public static final int REGISTER = 0;

    /**
     * 解注册
     */
    public static final int UNREGISTER = 1;

    /**
     * 版本不兼容
     */
    public static final int INCOMPATIBLE = 2;

    /**
     * 注册并迁移
     */
    public static final int REGISTER_AND_MERGE = 3;

    /**
     * 虚拟注册
     */
    public static final int REGISTER_VIRTUAL = 100;

    /**
     * 虚拟解注册
     */
    public static final int UNREGISTER_VIRTUAL = 101;

    /**
     * 注册或解注册类型枚举
     */
    @IntDef(value = {REGISTER, UNREGISTER, INCOMPATIBLE, REGISTER_AND_MERGE, REGISTER_VIRTUAL, UNREGISTER_VIRTUAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
