package com.huawei.ads.uavp.sdksource.view.parkingpayment;

/**
 * Description: 对外数据监听输出的接口定义
 */
public interface ILicenseInputListener {
    /**
     * 车牌号变化输出
     *
     * @param isValid      true: 车牌号有效; false: 车牌号无效
     * @param licensePlate 车牌号
     */
    void onLicensePlateChanged(boolean isValid, String licensePlate);
}
