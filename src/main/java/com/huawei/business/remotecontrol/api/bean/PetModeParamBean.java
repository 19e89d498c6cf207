/*
 * Pet mode payload. The outer bean wraps one PetMode object, whose int cmdType starts or stops the
 * mode and whose targetTemp is an Integer that may be left null.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 *爱宠模式srp数据
 *
 */
public class PetModeParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 223662484825776724L;
    public PetMode petMode;


    public static class PetMode implements Serializable {
        /**
         * 操作类型。
         * 0：停止
         * 1：开启
         */
        public int cmdType;

        /**
         * 车内温度。
         * 18-30℃(步长0.5℃)
         */
        public Integer targetTemp;
    }


}
