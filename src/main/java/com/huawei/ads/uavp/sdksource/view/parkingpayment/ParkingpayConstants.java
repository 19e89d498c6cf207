package com.huawei.ads.uavp.sdksource.view.parkingpayment;

/**
 * 停车缴费常量类
 */
public class ParkingpayConstants {
    /**
     * 区分返回哪个fragment刷新
     */
    public static final String RESULT_FROM = "resultFrom";

    /**
     * 跳转来源标志
     */
    public static final String JUMP_FROM_TAG = "JUMP_FROM_TAG";

    /**
     * 是否首次添加车牌
     */
    public static final String FIRST_TIME_ADD = "FIRST_TIME_ADD";

    /**
     * 编辑车牌类型
     */
    public static final String LICENSE_PLATE_EDITE_TYPE = "LicensePlateEditeType";

    /**
     * 车牌号码
     */
    public static final String LICENSE_PLATE = "licenseplate";

    /**
     * 是否已经显示过停车缴费功能引导
     */
    public static final String IS_SHOW_GUIDE = "IS_SHOW_GUIDE";

    /**
     * 是否显示引导弹窗
     */
    public static final String IS_SHOW_GUIDE_DIALOG = "isShowGuideDialog";

}
