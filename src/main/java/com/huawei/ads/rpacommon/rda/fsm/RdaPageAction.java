package com.huawei.ads.rpacommon.rda.fsm;

/**
 * 描述： RDA页面状态机Action.
 */
public enum RdaPageAction {

    /** 前进操作  */
    DRIVE_FORWARD(0x00),
    /** 后退操作  */
    DRIVE_BACKWARD(0x01),

    /** 检查通过 */
    CHECK_YES(0x02),
    /** 检查告警 */
    CHECK_WARN(0x03),

    /** 行驶未就绪 */
    DRIVE_UNREADY(0x04),

    /** 行驶完成 */
    DRIVE_FINISH(0x06),
    /** 行驶中止 */
    DRIVE_ABORT(0x07),

    /** 按钮确认 */
    BUTTON_YES(0x08),

    /** 待机 */
    RESTANDBYP(0x09),

    /** 当前车辆已经停车，是否需要再次启动遥控泊车 */
    RESTANDBY(0x0A),

    /** 当前车辆已经停车，是否需要再次启动行车泊车 */
    DRIVE_STOP_BY_CAR(0x0B),
    /** 车辆参数发生变化，遥控泊车已停止，是否需要再次启动行车泊车，退出行车泊车 */
    DRIVE_STOP_BY_CAR_OTHERS(0x0C),
    /** 蓝牙断开连接 */
    BT_LOST(0x0D),
    /** 蓝牙恢复连接 */
    BT_RECOVER(0x0E),
    /** 中断操作-返回按键 */
    INTERRUPT_BTN_BACK(0x0F),
    /** 中断操作-OnResume */
    INTERRUPT_ON_RESUME(0x10),
    /** 前一次的一次性输入信号已消失 */
    RE_CHECK_NO(0x11),
    /** 系统错误弹窗 */
    CHECK_ERROR(0x13),
    /** 超过30秒未检测到按下的前进或后退操作弹窗 */
    TIME_OVER_30S(0x15),
    /** 系统弹窗影响RPA泊车 */
    INTERRUPT_BY_SYS(0x16),
    /** 松手后连续错误次数超限，需要车控刷新车辆状态 */
    INTERRUPT_BY_VALID(0x17);

    private final int value;

    RdaPageAction(int value) {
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
     * @param enumVal : 枚举值
     * @return RdaPageAction对象
     */
    public static RdaPageAction getEnum(int enumVal) {
        // Linear search over all constants; unlike RdaState.getEnum, an unknown code returns null,
        // so callers must check it.
        for (RdaPageAction val : values()) {
            if (enumVal == val.getValue()) {
                return val;
            }
        }
        return null;
    }
}
