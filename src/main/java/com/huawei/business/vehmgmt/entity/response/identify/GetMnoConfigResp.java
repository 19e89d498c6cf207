package com.huawei.business.vehmgmt.entity.response.identify;

import java.io.Serializable;
import java.util.List;

/**
 * getMnoConfig Rsp.
 */
public class GetMnoConfigResp implements Serializable {
    /**
     * 错误码.
     */
    public int code;

    /**
     * 错误消息.
     */
    public String msg;

    /**
     * 配置信息.
     */
    public List<configsResp> configs;

    /**
     * configs.
     */
    public static class configsResp implements Serializable {
        /**
         * 编码.
         */
        public String code;

        /**
         * 内容.
         */
        public String value;
    }
}
