/*
 * UDS diagnostic authorization request. The outer bean carries the cloud address, token, time
 * length, service type and a list of per-ECU entries.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;
import java.util.List;

/**
 *UDS安全诊断授权申请
 *
 */
public class UDSAuthorizeParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = -1503686585132835019L;
    public String cloudUrl;
    public String token;
    public Long timeLength;
    public Integer svrType;
    public List<UDSCmdBean> udsCmdList;


    /**
     * Each entry pairs an ECU DoIP address with an integer list, and Gson maps that list under the
     * capitalised key DidRidList.
     */
    public static class UDSCmdBean implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = -5500686585132805011L;
        public Long ecuDoipAddr;

        @SerializedName("DidRidList")
        public List<Integer> didRidList;
    }


}
