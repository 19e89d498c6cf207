/*
 * Battery heat-keeping command payload. The outer bean wraps one TempMaintenance object whose int
 * cmdReq picks off or one of two durations; as a primitive it defaults to 0, which the listed
 * codes read as switching off.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 *锂电池保温命令 对象
 *
 */
public class TempMaintenanceParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 201662481833719281L;

    public TempMaintenance tempMaintenance;


    public static final class TempMaintenance implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = 501662485839715281L;

        /**
         * 0：关闭保温
         * 1：开始保温(12小时保温时长)
         * 2：开始保温(6小时保温时长)
         */
        public int cmdReq;
    }


}
