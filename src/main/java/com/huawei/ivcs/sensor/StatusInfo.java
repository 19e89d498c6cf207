package com.huawei.ivcs.sensor;

/**
 * 状态信息接口
 */
public interface StatusInfo {
    /**
     * 获取加速度
     *
     * @return float[]
     */
    float[] getAccelerations();

    /**
     * 获取距离
     *
     * @return distance
     */
    float getDistance();

    /**
     * 获取亮度
     *
     * @return lux
     */
    float getLux();

    /**
     * 获取状态
     *
     * @return status
     */
    Status getStatus();
}
