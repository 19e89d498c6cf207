package com.huawei.business.account.entity.request;

/**
 * The constant names are the values sent, so renaming or reordering them may change what is
 * serialized.
 */
public enum AgreementTypeEnum {
    /**
     * 隐私协议
     */
    PRIVACY_AGREEMENT,
    /**
     * 隐私声明
     */
    PRIVACY_DECLARE,
    /**
     * 用户协议
     */
    USER_AGREEMENT,
    /**
     * 个人信息收集清单
     */
    PERSONAL_INFO_LIST,
    /**
     * 第三方 SDK 清单
     */
    SDK_LIST,
    /**
     * 信息共享清单
     */
    THIRD_SHARED_LIST,
    /**
     * 开源软件声明
     */
    OPEN_SOURCE_LICENCE
}
