package com.huawei.business.account.entity.request;

/**
 * 业务类型
 */
public enum ServiceTypeEnum {
    /**
     * 基础服务
     */
    BASIC_SERVICE,

    /**
     * 增值服务
     */
    INCREASE_SERVICE,

    /**
     * 独立协议
     */
    SINGLE_AGREE,

    /**
     * 营销
     */
    MARKETING,

    /**
     * 所有服务
     */
    SERVICE_ALL
}
