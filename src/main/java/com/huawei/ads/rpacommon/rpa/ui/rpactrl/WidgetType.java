package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

/**
 *  控件窗体类型管理类
 *
 */
public enum WidgetType {
    /**
     *  初始类型
     */
    WIDGET_TYPE_HOME,

    /**
     *  无效类型
     */
    WIDGET_TYPE_NONE,

    /**
     *  系统准备类型
     */
    WIDGET_TYPE_SYS_PREPARE,

    /**
     *  系统准备成功类型
     */
    WIDGET_TYPE_SYS_PREPARE_SUCCESS,

    /**
     *  泊入有效类型
     */
    WIDGET_TYPE_PARK_VALID,

    /**
     *  泊入类型
     */
    WIDGET_TYPE_PARK_IN,

    /**
     *  泊入泊出的暂停类型
     */
    WIDGET_TYPE_PARK_PAUSE,

    /**
     *  后视镜失败类型
     */
    WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED,

    /**
     *  泊车完成类型
     */
    WIDGET_TYPE_PARK_FINISH,

    /**
     *  泊车退出类型
     */
    WIDGET_TYPE_PARK_EXIT,

    /**
     *  遥控泊车有效类型
     */
    WIDGET_TYPE_SUMMON_VALID,

    /**
     *  遥控泊出类型
     */
    WIDGET_TYPE_SUMMON_OUT,

    /**
     *  遥控泊车完成类型
     */
    WIDGET_TYPE_SUMMON_FINISH,

    /**
     *  蓝牙连接丢失类型
     */
    WIDGET_TYPE_BLUETOOTH_LOSS,

    /**
     *  系统准备警告类型
     */
    WIDGET_TYPE_SYS_PREPARE_WARNED,

    /**
     *  无法连接类型
     */
    WIDGET_TYPE_CANNOT_CONNECT,

    /**
     *  连接失败类型
     */
    WIDGET_TYPE_CONNECT_FAIL,

    /**
     *  操作超时
     */
    WIDGET_TYPE_OPERATION_TIMEOUT,

    /**
     * 单次遥控泊出
     */
    WIDGET_TYPE_SINGLE_SUMMON_VALID,

    /**
     * 系统准备失败
     */
    WIDGET_TYPE_SYS_PREPARE_FAILED,

    /**
     * 泊入时车门打开类型
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN,

    /**
     * 泊出时车门开启类型
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN,

    /**
     * 泊入时前机舱盖打开类型
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN,

    /**
     * 泊出时前机舱盖打开类型
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN,

    /**
     * 泊入时后备箱打开类型
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN,

    /**
     * 泊出时后备箱开启类型
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN,

    /**
     * 泊入时方向盘干涉类型
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_STEERING_WHEEL_OPEN,

    /**
     * 泊出时方向盘干涉类型
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_STEERING_WHEEL_OPEN,

    /**
     * 泊入时综合干涉类型
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_COMBINATION_INTERVENTION,

    /**
     * 泊出时综合干涉类型
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_COMBINATION_INTERVENTION,

    /**
     * 坡道超限警告
     */
    WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN,

    /**
     * 充电器盖开启类型
     */
    WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN,

    /**
     * AEB激活干涉类型
     */
    WIDGET_TYPE_INTERRUPT_BY_AEB_ACTIVATED,

    /**
     * 车钥匙远离类型
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_KEY_FARAWAY,

    /**
     * 障碍物类型
     */
    WIDGET_TYPE_INTERRUPT_BY_BARRIER,

    /**
     * 车油门踏板踩下类型
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR,

    /**
     * 车方向盘转动类型
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN,

    /**
     * 车脚刹踩下类型
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL,

    /**
     * 车手刹类型
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB,

    /**
     * 车挡位类型
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR,

    /**
     * 车门开类型
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS,

    /**
     * IHU系统错误泊入干涉类型
     */
    WIDGET_TYPE_INTERVENE_IN_SYS_ERROR,

    /**
     * IHU系统错误泊出干涉类型
     */
    WIDGET_TYPE_INTERVENE_OUT_SYS_ERROR,

    /**
     * 泊入时原因未知的错误
     */
    WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR,

    /**
     * 泊出时原因未知的错误
     */
    WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR,

    /**
     * 规避等待阶段
     */
    WIDGET_TYPE_AVOID_WAITING,

    /**
     * 不允许遥控召唤
     */
    WIDGET_TYPE_NO_SUMMON_VALID,

    /**
     * 驾驶有效状态
     */
    WIDGET_TYPE_DRIVE_VALID,

    /**
     * 车辆前进中状态
     */
    WIDGET_TYPE_DRIVING_FORWARD,

    /**
     * 车辆后退中状态
     */
    WIDGET_TYPE_DRIVING_BACK,

    /**
     * 系统错误不可用
     */
    WIDGET_TYPE_UNAVAILABLE_SYS_ERROR,

    /**
     * AEB被激活
     */
    FCT_AEB_ACTIVATE,

    /**
     * 车钥匙被带远
     */
    FCT_CAR_KEY_FARAWAY,

    /**
     * 车辆干涉
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR,

    /**
     * 等待行人离开
     */
    WIDGET_TYPE_WAITING_PEOPLE_LEAVE,

    /**
     * 等待行人离开（新）
     */
    WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW,

    /**
     * 等待远处行人离开（新）
     */
    WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW
}
