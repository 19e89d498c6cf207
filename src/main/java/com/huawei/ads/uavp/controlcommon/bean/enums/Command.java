/*
 * Lists the commands passed through the parking control flow. The constants carry no data, so
 * handlers tell them apart only by identity or name. A switch over Command needs a case for each
 * constant it handles, and any other constant falls to default. Reordering the constants changes
 * ordinal().
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 指令类型
 *
 */
public enum Command {
    START,
    PAUSE,
    CONTINUE,
    EXIT,
    FAVORITES_LIST,
    CLEAR_ROUTE, // 显示窗口，低用户体验延时后进入恢复泊车界面
    CLEAR_CLOUD_ROUTE, // 隐藏窗口，即废弃上一次泊车路线，恢复车位下随机路线
    CANCEL_TARGET, // 取消目标点
    RESET_LAST_ROUTE, // 上次泊车停车异常，此次需要重新上报停车路线
    // 计算停车, 状态机触发
    CALCULATE_PARK,
    /**
     * A constant separate from CALCULATE_PARK, so code matching one of them does not match the
     * other.
     */
    CALCULATE_SUMMON, // 只图片计算路径，不导航
    DDI_RECORD,
    AVP_VIDEO_OPEN,

    /**
     * 泊车完成状态机处理完成事件
     */
    FINISH_HANDLE_TASK_DONE,

    /**
     * avp导航完成状态机处理完成事件
     */
    STATISTIC_HANDLE_TASK_DONE,

    /**
     * 拉取avp统计图
     */
    STATISTIC_DOWNLOAD_AVP_PIC,

    /**
     * 手动取消时重置后台任务数据
     */
    RESET_TASK,

    /**
     * 锁定地图，暂停、继续导航时锁定
     */
    LOCK_MAPVIEW_VISUAL,

    /**
     * 解锁地图
     */
    UNLOCK_MAPVIEW_VISUAL,

    /**
     * 停车统计 上报ACK触发计算路径
     */
    STATISTIC_ACK,

    /**
     * 返回页面唤醒进入时触发恢复泊车状态机的重新召测车况事件
     */
    RECHECK_CONDITION_ERROR_PAGE,

    /**
     * 获取运营商支持的UAVP停车场功能信息
     */
    GET_OPERATOR_INFO,

    /**
     * 查询用户选择的停车场是否支持
     */
    QUERY_PARKING_LOT_SUPPORTED,

    /**
     * 获取停车图片
     */
    GET_PARK_PICTURE,
    /**
     * Has no doc comment of its own. It is a distinct constant from GET_PARK_PICTURE, so a handler
     * for one does not catch the other.
     */
    GET_FINISH_PARK_PICTURE,

    /**
     * 获取SVS鉴权信息
     */
    GET_SVS_AUTH_INFO,

    /**
     * 服务判断用户感觉看到车位了，尝试人工介入尝试
     */
    ADD_HUMAN_ROUTE,
    /**
     * 服务判断有风险，需要清除人工接管的路径
     */
    CLEAN_HUMAN_ROUTE,

    /**
     * 下载唤车图片等信息
     */
    GET_SVS_PARK_PICTURE,

    /**
     * 启动apa心跳 AHA通道和AVP通道
     */
    RESTART_HEARTBEAT,

    /**
     * 取消apa心跳 AHA通道和AVP通道
     */
    STOP_HEARTBEAT,

    /**
     * 开始提交后台泊车请求配置
     */
    START_PARK_REQ_CONFIG,

    /**
     * 取消后台泊车请求配置
     */
    CANCEL_PARK_REQ_CONFIG,

    /**
     * 清除掉后台泊车请求配置
     */
    CLEAR_PARK_REQ_CONFIG,

    /**
     * 首次下发后台泊车请求修复车场任务，并启动定时任务
     */
    FIX_SEND_PARK_REQ_CONFIG,

    /**
     * 停止后台泊车定时任务
     */
    STOP_PARK_REQ_CONFIG_TASK,

    /**
     * 重新计算预路径
     */
    RETRY_PRE_CALC_PATH,
}
