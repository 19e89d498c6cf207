/*
 * Vehicle start payload. The outer bean wraps one VehicleStart object whose int cmdType starts the
 * vehicle or cancels the start; as a primitive, an unset cmdType is 0, the start code.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 *车辆启动srp数据
 *
 */
public class VehicleStartParamBean extends BaseDataBean implements Serializable {

    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 368102597103875927L;


    public VehicleStart vehicleStart;

    public static class VehicleStart implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = -5560616585130805020L;

        /**
         * 指令类型
         * 0：启动车辆
         * 1：取消启动
         */
        public int cmdType;
    }
}
