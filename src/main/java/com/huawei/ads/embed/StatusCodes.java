/*
 * Integer status and reason codes for remote parking, map download, VPD start and reporting flows,
 * grouped by the comments above them. Values repeat across groups: the value 1 alone names eight
 * constants. A code is therefore only meaningful together with the flow that produced it.
 */
package com.huawei.ads.embed;

/**
 * 远控停车相关状态码
 */
public interface StatusCodes {

    /**
     * 附近停车场查询结果
     */
    int NEARBY_PARK_SUCCESS = 4096;
    /**
     * 4099 is 0x1003, three above the success value 0x1000.
     */
    int NEARBY_PARK_FAIL = 4099;

    /**
     * 计算连接被占用
     */
    int CALC_CONNECTION_OCCUPIED = 0x65;

    /**
     * 通用成功/失败码
     */
    int SUCCESS_CODE = 0;
    int FAILED_CODE = 0x01;
    int FAILED_CODE_COMMON = 0x01;
    /**
     * 获取本地证书失败
     */
    int GET_LOCAL_CERT_FAILED_CODE = 0x02;
    /**
     * 获取本地证书请求失败
     */
    int GET_LOACL_SERT_REQUEST_FAILED_CODE = 0x01;
    /**
     * 发送电源轮询失败
     */
    int SEND_POWER_POLLING_FAILED = 0x02;
    /**
     * 0x63 is 99, two below the occupied-connection code 0x65.
     */
    int OTHER_FAILURE_REASON = 0x63;


    /**
     * 地图下载信息获取失败
     */
    int MAP_OBS_DOWNLOAD_INFO_FAILED = 0x1;
    /**
     * 主页图片下载失败
     */
    int MAIN_PAGE_PIC_OBS_DOWNLOAD_FAILED = 0x1;
    /**
     * 请求obs地图
     */
    int MAP_OBS_API_REQUEST_STATUS_GOOD = 200;

    int MAP_OBS_API_REQUEST_MALFUNCTION = 0x1;

    int MAP_OBS_DOWNLOAD_FAILED = 0x2;

    /**
     * 下载超时
     */
    int MAP_OBS_DOWNLOAD_FAILED_OVERTIME = 0x4;

    /**
     * Map OBS failure codes use 1 to 4, with the parse failure at 3 declared after the timeout
     * code 4.
     */
    int MAP_OBS_PARSE_FAILED = 0x3;

    /**
     * 远程召车KPI上报原因
     */
    int KPI_REPORT_REMOTE_NOT_SYNC_CERT = 0x11;//没有三期证书

    /**
     * KPI reasons occupy 0xF to 0x11 (15 to 17) and are declared in reverse order.
     */
    int KPI_REPORT_REMOTE_NO_PRIVACY = 0xF;//隐私声明拒绝

    int KPI_REPORT_REMOTE_DRIVER_INCONSISTANT = 0x10;//UAVP和车机司机不一致

    /**
     * 移动端-开启灯光上报定义
     */
    /** 由车控tab页面发起 */
    int WATCH_LIGHT_REPORT_FROM_TAB = 1;

    /** 由弹框发起 */
    int WATCH_LIGHT_REPORT_FROM_DIALOG = 2;

    /**
     * VPD当次启动失败的原因统计
     * 车机无响应
     */
    int VPD_ACTION_CAR_NO_RESPONSE = 1;

    /**
     * 命令校验失败
     */
    int VPD_ACTION_COMMAND_VERIFY_FAILED = 2;

    /**
     * 网络不通
     */
    int VPD_ACTION_NETWORK_UNABLE = 3;

    /**
     * 用户取消
     */
    int VPD_START_USER_CANCEL = 4;

    /**
     * 用户不同意请求权限
     */
    int VPD_START_USER_NOT_AGREE_PERMISSION = 5;

    /**
     *⻋机启动失败
     */
    int VPD_START_VEHICLE_FAILURE = 6;

    /**
     * 超时:⻋机耗时过长
     */
    int VPD_START_VEHICLE_DEVICE_TOO_LONG = 9;

    /**
     * 超时:路由规划距离过长
     */
    int VPD_START_ROUTE_DISTANCE_TOO_LONG = 10;


}
