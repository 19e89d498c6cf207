/*
 * Power-supply mode payload. The outer bean wraps one TemporaryStopMode object whose cmdType
 * selects restoring or keeping power; because cmdType is an Integer, it stays null until set.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 *供电模式 对象
 *
 */
public class TemporaryStopModeParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 253662484213772489L;

    public TemporaryStopMode temporaryStopMode;



    public static final class TemporaryStopMode implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = 153662484213722483L;

        /**
         * 0：恢复供电
         *
         * 2：保持供电
         */
        public Integer cmdType;
    }

}
