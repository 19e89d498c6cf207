/*
 * Serializable bean for a remote-control query response, wrapping one CmRes that pairs a command
 * type with a response type.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 远程控车查询返回
 */
public class CmResParamBean extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 623662734873222182L;

    /**
     * No constructor fills this field, so it stays null until it is assigned or deserialized.
     */
    public CmRes cmRes;

    /**
     * the main class of CmResParamBean
     */
    public static final class CmRes implements Serializable {
        private static final long serialVersionUID = 223662734273222122L;
        /**
         * cmd type
         */
        public Integer cmdType;

        /**
         * 响应类型
         */
        public Integer resType;
    }
}
