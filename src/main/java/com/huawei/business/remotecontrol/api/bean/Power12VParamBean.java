/*
 * Payload for the timed 12V charging command. One nested Power12V object carries the hour, minute
 * and switch value; all three are Integer, so any can be null, and no range is checked here.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 *12V超压定时充电请求对象
 *
 */
public class Power12VParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 253662484113779389L;


    public Power12V power12v;

    public static final class Power12V implements Serializable {
        /**
         * 时
         */
        public Integer hour;

        /**
         * 分
         */
        public Integer min;

        /**
         * 定时开关，2：取消 0：开 1：关
         */
        public Integer timingSwitch;
    }


}
