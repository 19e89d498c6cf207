package com.huawei.ads.rpacommon.rpa.fsm;

/**
 * 描述： RPA页面状态机Action.
 */
public enum RpaPageAction {
    /** 检查通过 */
    CHECK_YES(0x00),
    /** 检查告警 */
    CHECK_WARN(0x01),
    /** 系统错误弹窗 */
    CHECK_ERROR(0x02),
    /** 前一次的一次性输入信号已消失，重新检测 */
    RE_CHECK_NO(0x03),
    /** 泊车未就绪（方向盘、坡道、充电口盖等变化） */
    PARK_UNREADY(0x04),
    /** 泊车开始或继续 */
    PARK_ACTIVE(0x05),
    /** 泊车暂停 */
    PARK_PAUSE(0x06),
    /** 泊入完成 */
    PARK_FINISH(0x07),
    /** 泊出完成 */
    SUMMON_FINISH(0x08),
    /** 泊车被车辆退出 */
    PARK_EXIT(0x09),
    /** 车辆回到待命 */
    RESTANDBY(0x0A),
    /** 暂停超时 */
    PAUSE_OVER_TIME(0x0B),
    /** 按钮确认 */
    BUTTON_YES(0x0C),
    /** 按钮取消 */
    BUTTON_NO(0x0D),
    /** 蓝牙断开，可恢复 */
    BT_LOST_RECOVERABLE(0x0E),
    /** 蓝牙恢复连接 */
    BT_RECOVER(0x0F),
    /** 中断操作-返回按键 */
    INTERRUPT_BTN_BACK(0x10),
    /** 中断操作-OnResume */
    INTERRUPT_ON_RESUME(0x11),
    /** 松手后连续错误次数超限，需要车控刷新车辆状态 */
    INTERRUPT_BY_VALID(0x12),
    /** 超过30秒未操作 */
    TIME_OVER_30S(0x13);

    private final int value;

    RpaPageAction(int value) {
        this.value = value;
    }

    /**
     * 获取枚举类型的值
     *
     * @return integer
     */
    public int getValue() {
        return value;
    }

    /**
     * 根据值获取枚举类型
     *
     * @param enumVal 枚举值
     * @return RpaPageAction对象，未知值为null
     */
    public static RpaPageAction getEnum(int enumVal) {
        for (RpaPageAction val : values()) {
            if (enumVal == val.getValue()) {
                return val;
            }
        }
        return null;
    }
}
