/*
 * Steering wheel heating payload. The outer bean wraps one SteeringWheelObj holding the on/stop
 * switch value and the heating level; both are Integer, so either can be left null, and no level
 * range is checked here.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 方向盘加热srp数据
 *
 */
public class SteeringWheelParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 268122557103386961L;


    public SteeringWheelObj steeringWheelObj;

    public static final class SteeringWheelObj implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = 168122597103381965L;

        /**
         * 方向盘加热开关
         * 1：开启
         * 2：停止
         */
        public Integer steeringWheelHeater;

        /**
         * 方向盘加热等级
         */
        public Integer steeringWheelHeatLevel;
    }


}
