package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 远控业务通用状态码
 */
@IntDef(value = {StatusCode2.SUCCESS, StatusCode2.TIMESTAMP_ERROR, StatusCode2.PRIVACY_NOT_AGREE, StatusCode2.CAR_SIGNATURE_FAILURE, StatusCode2.CONTROLLER_ERROR, StatusCode2.AGREEMENT_ERROR, StatusCode2.TBOX_ERROR, StatusCode2.COMMEND_HANDLING, StatusCode2.OTA, StatusCode2.CALLING, StatusCode2.REMOTE_DIAGNOSIS, StatusCode2.MAINTENANCE_MODE, StatusCode2.TEMPERATURE_MAINTENANCE, StatusCode2.CHARGING})
@Retention(RetentionPolicy.SOURCE)
public @interface StatusCode2 {
    /**
     * 成功
     */
    int SUCCESS = 0;
    /**
     * 时间戳错误
     */
    int TIMESTAMP_ERROR = 1;
    /**
     * 用户未签署相关协议
     */
    int PRIVACY_NOT_AGREE = 3;
    /**
     * 验签失败
     */
    int CAR_SIGNATURE_FAILURE = 4;
    /**
     * 车控错误
     */
    int CONTROLLER_ERROR = 301;
    /**
     * 协议错误
     */
    int AGREEMENT_ERROR = 401;
    /**
     * TBOX错误
     */
    int TBOX_ERROR = 500;
    /**
     * 指令处理中
     */
    int COMMEND_HANDLING = 999;
    /**
     * 车辆正在升级
     */
    int OTA = 603;
    /**
     * 正在通话
     */
    int CALLING = 600;
    /**
     * 正在远程故障诊断
     */
    int REMOTE_DIAGNOSIS = 608;
    /**
     * 车辆处于维护模式
     */
    int MAINTENANCE_MODE = 616;
    /**
     * 车辆处于温度维护模式
     */
    int TEMPERATURE_MAINTENANCE = 617;
    /**
     * 充电模式
     */
    int CHARGING = 1001;
}
