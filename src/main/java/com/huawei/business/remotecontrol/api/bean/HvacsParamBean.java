/*
 * Air-conditioning control payload. The nested Hvacs object holds the command type together with
 * the optional parameters a command may need, such as target temperature, duration, defrost mode
 * or fragrance level. The CmdType enum lists the command codes, and getValue yields the int that
 * fits into Hvacs.cmdType. Every Hvacs field is an Integer, so any parameter a command does not
 * use can stay null.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 空调控制srp数据
 * 
 */
public class HvacsParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 168122597103376967L;


    public Hvacs hvacs;

    public static final class Hvacs implements Serializable {
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = 168122147103172967L;

        /**
         * 指令类型
         */
        public Integer cmdType;

        /**
         * 温度
         */
        public Integer targetTemp;

        /**
         * 时长
         */
        public Integer duration;

        /**
         * ICC空调控制指令
         * 0：不除雾
         * 1：除前窗雾
         * 2：除后窗雾
         * 3：前窗除雾开，后窗除雾开
         * 4：前窗除雾关，后窗除雾开
         * 5：前窗除雾开，后窗除雾关
         */
        public Integer defrostType;

        /**
         * CMD_FRAGRANCE_CONTROL字段
         * 香氛指令为低档，则取值为1，香氛指令为中档，则取值为2，香氛指令为高档，则取值为3
         */
        public Integer fragranceLevel;
    }

    /**
     * Each constant carries a fixed int command code. The codes rise but skip 0x0a and 0x0e to
     * 0x0f, so a code cannot be derived from an ordinal and must be read through getValue.
     */
    public enum CmdType {
        //空调控制
        //开启空调
        CMD_OPEN_HVAC(0x4),
        //关闭空调
        CMD_CLOSE_HVAC(0x5),
        //打开除霜
        CMD_OPEN_DEFROST(0x6),
        //关闭除霜
        CMD_CLOSE_DEFROST(0x7),
        //打开空气净化
        CMD_OPEN_AIR_PURIFY(0x8),
        //关闭空气净化
        CMD_CLOSE_AIR_PURIFY(0x9),
        //打开内循环
        CMD_OPEN_AIR_CYCLE(0x0b),
        //关闭内循环
        CMD_CLOSE_AIR_CYCLE(0x0c),
        //香氛控制
        CMD_FRAGRANCE_CONTROL(0x0d),

        //空调指令
        CMD_OPEN_HVAC_RAPID_COLD(0x10),
        CMD_CLOSE_HVAC_RAPID_COLD(0x11),
        CMD_OPEN_HVAC_RAPID_HOT(0x12),
        CMD_CLOSE_HVAC_RAPID_HOT(0x13),
        CMD_OPEN_HVAC_SEAT_RAPID_COLD(0x14),
        CMD_CLOSE_HVAC_SEAT_RAPID_COLD(0x15),
        CMD_OPEN_HVAC_SEAT_STEERINGWHEEL_RAPID_COLD(0x16),
        CMD_CLOSE_HVAC_SEAT_STEERINGWHEEL_RAPID_COLD(0x17),

        //CMD_HIGH_TEMPERATURE
        //开启高温模式
        CMD_OPEN_HIGH_TEMPERATURE(0x18),
        //关闭高温模式
        CMD_CLOSE_HIGH_TEMPERATURE(0x19),

        //CMD_OPEN_AIR_CONDITIONER_SELF_CLEANING
        //开启空调自清洁模式
        CMD_OPEN_AIR_CONDITIONER_SELF_CLEANING(0x1A),
        //关闭空调自清洁模式
        CMD_CLOSE_AIR_CONDITIONER_SELF_CLEANING(0x1B);

        private int value;

        CmdType(int value) {
            this.value = value;
        }

        /**
         * Returns the code set in the constructor: for example, CMD_OPEN_HVAC gives 4 and
         * CMD_CLOSE_AIR_CONDITIONER_SELF_CLEANING gives 26.
         */
        public int getValue() {
            return value;
        }
    }

}
