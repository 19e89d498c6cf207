/*
 * Groups string status codes for actions and tracking points; every one is a five-digit numeric
 * string. Codes sharing the same first three digits sit together: charging actions are 305xx, page
 * and tracking points 306xx and payment points 310xx. Compare them with equals, since they are
 * strings.
 */
package com.huawei.ads.embed;

/**
 * Fields of an interface are implicitly public static final, so each code is a compile-time
 * constant. Code that uses one gets it inlined at compile time.
 */
public interface StatusCodes2 {

    /**
     * RPA action codes, numbered 30801 to 30804. A nested interface is implicitly static, so they
     * are referenced as StatusCodes2.RpaCodes.
     */
    interface RpaCodes {
        /**
         * RPA开始动作
         */
        String RPA_START = "30801";
        /**
         * RPA过程中控车动作
         */
        String RPA_CONTROL = "30802";
        /**
         * RPA状态机变化动作
         */
        String RPA_FSM_CHANGE = "30803";
        /**
         * RPA视频结果动作
         */
        String RPA_VIDEO_RESULT = "30804";

    }

    /**
     * EPA request codes for check, control and finish, numbered 30701 to 30703 in that order.
     */
    interface EpaCodes {
        /**
         * EPA check请求
         */
        String EPA_CHECK = "30701";
        /**
         * EPA control请求
         */
        String EPA_CONTROL = "30702";
        /**
         * EPA finish请求
         */
        String EPA_FINISH = "30703";

    }

    /**
     * VPD warning and takeover codes. VPD_WARN is 30319 and VPD_TOR is 30320, while the other VPD
     * action codes, 30309 to 30314, sit at top level.
     */
    interface VpdCodes {
        /**
         * VPD TOR
         */
        String VPD_TOR = "30320";
        /**
         * VPD警告
         */
        String VPD_WARN = "30319";
    }

    /**
     * 获取本地证书
     */
    String GET_LOCAL_CERT_CODE = "30301";
    /**
     * 发送上电指令
     */
    String SEND_POWER_ON = "30302";
    /**
     * 账号登录
     */
    String ACCOUNT_LOGIN_CODE = "30303";
    /**
     * 证书同步请求
     */
    String SYNC_CERT_CODE = "30304";
    /**
     * phoneCal_path请求
     */
    String PHONE_CAL_PATH_CODE = "30305";
    /**
     * condition_check请求
     */
    String CONDITION_CHECK_CODE = "30306";
    /**
     * websocket连接请求
     */
    String WEBSOCKET_CONNECTION_CODE = "30307";
    /**
     * map加载
     */
    String LOAD_MAP_CODE = "30308";
    /**
     * VPD业务 - 开始接口
     */
    String VPD_START_CODE = "30309";
    /**
     * VPD业务 - 暂停接口
     */
    String VPD_PAUSE_CODE = "30310";
    /**
     * VPD业务 - 继续接口
     */
    String VPD_CONTINUE_CODE = "30311";
    /**
     * VPD业务 - 退出接口
     */
    String VPD_EXIT_CODE = "30312";
    /**
     * VPD业务 - VPD视频开启接口
     */
    String VPD_VIDEO_OPEN = "30313";
    /**
     * VPD业务 - VPD视角切换接口
     */
    String VPD_VIDEO_VIEW_SWITCH = "30314";
    /**
     * 可用停车区域查询
     */
    String AVAILABLE_PARK_AREA_SEARCH = "30316";
    /**
     * 看灯上报来源
     */
    String WATCH_LIGHT_REPORT_SOURCE = "30317";
    /**
     * SVS算路
     */
    String SVS_PATH_CALC = "30405";
    /**
     * 高德调用
     */
    String AMAP_CALL = "30404";
    /**
     * AR导航
     */
    String AR_NAVI = "30407";
    /**
     * AR单点定位
     */
    String AR_SINGLE_POINT_LOCATE = "30406";

    /**
     * 充电单 - 点击预约充电
     */
    String CHARGE_LIST_CLICK_SCHEDULED_CHARGING = "30501";
    /**
     * 充电设置 - 点击确认
     */
    String CHARGE_SETTINGS_CLICK_OK = "30502";
    /**
     * 充电设置 - 点击取消
     */
    String CHARGE_SETTINGS_CLICK_CANCEL = "30503";
    /**
     * 充电车位 - 前往充电
     */
    String CHARGE_SPACE_CLICK_GO_CHARGING = "30504";
    /**
     * 充电车位 - 启动充电
     */
    String CHARGE_SPACE_CLICK_START = "30505";
    /**
     * 充电车位 - 车辆启动
     */
    String CHARGE_SPACE_CAR_LAUNCH = "30506";
    /**
     * 充电车位 - 暂停充电
     */
    String CHARGE_SPACE_CLICK_PAUSE = "30507";
    /**
     * 充电单 - 前往充电
     */
    String CHARGE_CLICK_GO_CHARGE_BUTTON = "30508";
    /**
     * 充电单 - 取消
     */
    String CHARGE_LIST_CLICK_CANCEL = "30509";
    /**
     * 充电中 - 结束
     */
    String CHARGE_DETAIL_CLICK_FINISH = "30510";
    /**
     * 结束充电弹框 - 结束充电
     */
    String CHARGE_FINISH_CONFIRM_CLICK_FINISH = "30511";
    /**
     * 结束充电弹框 - 继续充电
     */
    String CHARGE_FINISH_CONFIRM_CLICK_RESUME = "30512";
    /**
     * 充电完成 - 召唤
     */
    String CHARGE_FINISHED_SUMMON = "30513";

    /**
     * 页面跳转打点
     */
    String PAGE_HOP = "30601";
    /**
     * SD地图访问打点
     */
    String SD_MAP_VISIT = "30602";
    /**
     * 图片查看打开打点
     */
    String PIC_VIEW_OPEN = "30604";
    /**
     * 端云交互打点
     */
    String DEVICE_CLOUD_INTERACTION = "30605";
    /**
     * 视频流数据打点
     */
    String VIDEO_STAT = "30606";

    /**
     * 功能开启状态打点。
     */
    String PAYMENT_FUNCTION_OPEN_STATUS = "31001";
    /**
     * 当前订单状态打点。
     */
    String PAYMENT_CURRENT_ORDER_STATUS = "31002";
    /**
     * 查看订单详情操作打点。
     */
    String PAYMENT_CHECK_ORDER_DETAIL_OPERATE = "31003";
    /**
     * 订单支付状态打点。
     */
    String PAYMENT_ORDER_PAY_STATUS = "31004";

}
