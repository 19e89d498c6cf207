package com.huawei.ivcs.sensor;

import android.content.Context;

/**
 * 手机状态（手持/口袋）检测接口
 */
public interface PhoneModeApi {

    /**
     * Called only when the judged status actually changes, not on every sensor event.
     */
    interface OnModeChangedListener {
        /**
         * 状态信息通知
         *
         * @param info 状态信息
         */
        void onStatusChanged(StatusInfo info);
    }

    /**
     * init
     *
     * @param context Context
     */
    void init(Context context);

    /**
     * release
     */
    void release();

    /**
     * setOnModeChangedListener
     *
     * @param listener listener
     */
    void setOnModeChangedListener(PhoneModeApi.OnModeChangedListener listener);

    /**
     * setOnSensorChangedListener
     *
     * @param listener listener
     */
    void setOnSensorChangedListener(SensorInstance.OnSensorChangedListener listener);

    /**
     * start
     */
    void start();

    /**
     * stop
     */
    void stop();
}
