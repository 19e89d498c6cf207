package com.huawei.hmsauto.feeler.entity;

/**
 * 设备注册命名空间.
 *
 */
public class NamespaceType {
    /**
     * 获取设备注册随机数命名空间.
     */
    public static final String NAMESPACE_REQUEST_RANDOM = "system.register.requestRandom";

    /**
     * 获取设备注册安全信息命名空间.
     */
    public static final String NAMESPACE_REQUEST_SECURE = "system.register.requestSecure";

    /**
     * 设备注册设置命名空间.
     */
    public static final String NAMESPACE_SETUP = "system.register.setup";

    /**
     * 设备注册身份校验信息命名空间.
     */
    public static final String NAMESPACE_REQUEST_VERIFY = "system.register.requestVerify";
}
