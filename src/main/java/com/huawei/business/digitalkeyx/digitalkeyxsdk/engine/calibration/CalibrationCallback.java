package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataCallback;

/**
 * 标定回调接口
 *
 */
public interface CalibrationCallback {
    /**
     * 操作结果码
     */
    interface Code {
        /**
         * 成功
         */
        int SUCCESS = 0;

        /**
         * HTTP请求网络异常
         */
        int HTTP_NETWORK_ERROR = 400;

        /**
         * 标定服务204
         */
        int CODE_204 = 204;

        /**
         * caliInterface ID不存在
         */
        int NO_CALI_ID = 10201;

        /**
         * 未找到匹配的档位
         */
        int NO_MATCH_GEAR = 10202;
    }

    /**
     * 标定回调接口
     */
    interface Callback extends CaliDataCallback.Callback {
    }

    /**
     * 查询标定档位回调接口
     */
    interface QueryCaliGearCallback extends CaliDataCallback.QueryCaliGearCallback {
    }

    /**
     * 下发标定数据回调接口
     */
    interface SetCaliDataCallback extends CaliDataCallback.SetCaliDataCallback {
    }
}
