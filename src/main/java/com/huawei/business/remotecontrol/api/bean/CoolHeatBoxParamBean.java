/*
 * Converts cold/hot box requests into a CoolHeatBox payload. One overload builds a switch command
 * from an on/off flag and a WarmCoolingBoxRequest, and the other copies only configuration values
 * from a WarmCoolingBoxConfigReq. Switch flags use 1 for on and 2 for off.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxConfigReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxRequest;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;
import java.util.Optional;

/**
 * 冷热箱
 */
public class CoolHeatBoxParamBean extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 753662434823276754L;

    public CoolHeatBox coolHeatBox;

    /**
     * boxFlag is unboxed, so a null value throws NullPointerException. The mode is copied both
     * when switching on and when switching off.
     */
    public static CoolHeatBox convertData(Boolean boxFlag, WarmCoolingBoxRequest warmCoolingBoxRequest,
            boolean avatar) {
        CoolHeatBox box = new CoolHeatBox();
        box.coolHeatBoxSwitch = boxFlag ? 1 : 2;
        box.coolHeatBoxMode = warmCoolingBoxRequest.getMode();
        // When switching off, only the switch and the mode are filled; temperature, time and
        // sterilization stay null.
        if (boxFlag) {
            box.coolHeatBoxTemp = warmCoolingBoxRequest.getTemp();
            box.time = warmCoolingBoxRequest.getTime();
            // Avatr treats a missing sterilization as off (2). Otherwise a missing value stays
            // null, and 1 maps to 1 while anything else maps to 2.
            if (avatar) {
                box.coolHeatBoxSterilizationModeSwitch =
                        Optional.ofNullable(warmCoolingBoxRequest.getSterilization()).orElse(0) == 1 ? 1 : 2;
            } else {
                box.coolHeatBoxSterilizationModeSwitch = warmCoolingBoxRequest.getSterilization() != null
                        ? (Optional.of(warmCoolingBoxRequest.getSterilization()).get() == 1 ? 1 : 2) : null;
            }
        }
        return box;
    }

    /**
     * Fills only temperature, time and shortcut mode; the switch and mode stay null.
     */
    public static CoolHeatBox convertData(WarmCoolingBoxConfigReq warmCoolingBoxConfigReq) {
        CoolHeatBox box = new CoolHeatBox();
        box.coolHeatBoxTemp = warmCoolingBoxConfigReq.getTemp();
        box.time = warmCoolingBoxConfigReq.getTime();
        box.coolHeatBoxShortcutMode = warmCoolingBoxConfigReq.getShortcutMode();
        return box;
    }

    /**
     * the main class of CoolHeatBoxParamBean
     */
    public static final class CoolHeatBox implements Serializable {
        private static final long serialVersionUID = 253668434823246752L;
        /**
         * 冷/热双温区冰箱开关状态
         */
        public Integer coolHeatBoxSwitch;

        /**
         * 冷/热双温区冰箱工作模式
         */
        public Integer coolHeatBoxMode;

        /**
         * 冷/热双温区冰箱目标温度
         */
        public Integer coolHeatBoxTemp;

        /**
         * 消毒模式开启开关
         */
        public Integer coolHeatBoxSterilizationModeSwitch;

        /**
         * 消毒模式开启时间长度
         */
        public Integer time;

        /**
         * 门开关
         */
        public Integer doorOnOff;

        /**
         * 快捷模式
         */
        public Integer coolHeatBoxShortcutMode;
    }
}
