/*
 * Request payload for switching the air conditioning on or off. The outer bean carries a single
 * nested HvacCs object, and its int cmdType is the only value that object holds.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 *空调指令下发请求srp数据
 *
 */
public class HvacScParamBean extends BaseDataBean implements Serializable {

    private static final long serialVersionUID = 368112597103876937L;

    /**
     * srp数据
     */
    public HvacCs hvacs;

    public static class HvacCs implements Serializable {
        private static final long serialVersionUID = -5570616585131805021L;
        /**
         * 指令类型。0：关闭，1：开启
         */
        public int cmdType;
    }


}
