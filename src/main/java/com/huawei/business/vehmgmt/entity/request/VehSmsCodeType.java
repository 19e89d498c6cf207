package com.huawei.business.vehmgmt.entity.request;

/**
 * @Description: 获取车辆鉴权码类型
 *
 */
public class VehSmsCodeType {
    /**
     * 绑定车辆
     */
    public static final String TYPE_BIND = "1";

    /**
     *  解绑车辆
     */
    public static final String TYPE_UNBIND = "2";

    /**
     * 查询或绑定车辆
     */
    public static final String TYPE_QUERY_OR_BIND = "3";

    /**
     * 授权验证
     */
    public static final String TYPE_AUTHORIZATION = "4";
}
