/*
 * Holds int codes 0, 1 and 3 for register, unregister and register-and-merge, with no code 2. The
 * private constructor blocks instances, and Type is a source-retained annotation with no members.
 */
package com.huawei.hmsauto.feeler.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 注册类型.
 *
 */
public class RegisterType {
    /**
     * 注册.
     */
    public static final int REGISTER = 0;

    /**
     * 注销.
     */
    public static final int UNREGISTER = 1;

    /**
     * 注册并合并.
     */
    public static final int REGISTER_AND_MERGE = 3;

    private RegisterType() {
    }

    /**
     * 注册类型枚举.
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
