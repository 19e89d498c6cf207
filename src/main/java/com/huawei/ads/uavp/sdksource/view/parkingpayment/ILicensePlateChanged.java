package com.huawei.ads.uavp.sdksource.view.parkingpayment;

/**
 * 面向View层响应输出事件
 */
public interface ILicensePlateChanged {
    /**
     * 车牌号输入变化
     *
     * @param isValid true: 车牌号有效; false: 车牌号无效
     * @param licensePlate 车牌号
     */
    void onDataChanged(boolean isValid, String licensePlate);

    /**
     * 光标位置变化
     * @param cursorPosition 当前光标位置
     */
    void onCursorChanged(int cursorPosition);
}
