/*
 * Carries the data reported when a page is entered: a failure reason as an int, starting at
 * SUCCESS (0), and a jump code as an Integer that stays null until set. Both setters take an enum
 * constant and store only its int value, so the getters return raw codes such as 3 for
 * TOKEN_EXPIRED or 203 for NO_LICENSE_OUT_MAP. IS_VPD_PAGE_KPI and mapHopMap are static, so every
 * instance shares them. Callers can turn a MainPageMapMode into a jump code through mapHopMap and
 * pass the result to setJumpCode.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.huawei.ads.embed.PlaceholderHolder;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;

import java.util.HashMap;
import java.util.Map;

/**
 * ads模块页面打点数据类
 *
 */
public class AdsPageReportDto extends PlaceholderHolder {
    // 失败原因
    private int failureReason =  FailureReasonEnum.SUCCESS.value;

    // 跳转码
    private Integer jumpCode;

    // 是否切换主页vpd打点为新KPI
    public static boolean IS_VPD_PAGE_KPI = false;

    public int getFailureReason() {
        return failureReason;
    }

    /**
     * Returns null when setJumpCode was never called, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer getJumpCode() {
        return jumpCode;
    }

    /**
     * Passing null throws NullPointerException when .value is read, and the stored reason stays
     * unchanged.
     */
    public void setFailureReason(FailureReasonEnum failureReason) {
        this.failureReason = failureReason.value;
    }

    /**
     * A null argument throws NullPointerException in the same way; with NO_LICENSE_IN_AVP the
     * stored value becomes 202.
     */
    public void setJumpCode(JumpCodeEnum jumpCode) {
        this.jumpCode = jumpCode.value;
    }

    // 页面进入失败原因
    public enum FailureReasonEnum {
        // 页面进入成功
        SUCCESS(0),
        // 隐私标识获取失败
        NO_PRIVACY(1),
        // 定位信息获取失败
        NO_LOCATION(2),
        // tokenId过期
        TOKEN_EXPIRED(3),
        // 无认证
        NO_CERTIFICATION(4),
        // 无License
        NO_LICENSE(5),
        // 无权限
        NO_PERMISSION(6),
        // 连接被占用
        CONNECT_OCCUPATION(7),
        // 定位信息不满足条件
        LOCATION_DISSATISFY(8),
        // 点位距离不满足条件
        DISTANCE_DISSATISFY(9),

        // 省电拖动模式
        IN_POWER_SAVING_DRAG_MODE(10),

        // 车机版本过低
        VEHICLE_VERSION_TOO_LOW(11),

        // app版本过低
        APP_VERSION_TOO_LOW(12),

        // 智能驾驶处于活跃状态
        SMART_DRIVING_ACTIVE(13),

        // 网络异常
        NETWORK_ERROR(14),

        // 未知错误
        UNKNOWN_ERROR(15),

        // 用户信息为空
        USER_INFO_EMPTY(16),

        // 车辆信息为空
        VEHICLE_INFO_EMPTY(17),

        // 定位接口调用失败
        LOCATION_INTERFACE_FAIL(18);

        /**
         * Numeric code that is written into the report; SUCCESS is 0, and each failure runs from 1
         * to 18.
         */
        public final int value;

        FailureReasonEnum(int value) {
            this.value = value;
        }
    }

    // 直接跳转的枚举
    public enum JumpCodeEnum {
        // 有License，允许使用VPD
        LICENSE_VPD_ENABLE(101),

        // 车辆当前位置为VPD不支持的楼层
        LICENSE_VPD_FLOOR_DISABLE(102),
        // 车辆当前位置为VPD不支持的区域
        LICENSE_VPD_ZONE_DISABLE(103),

        // 有AVP权限，没有VPD权限
        LICENSE_AVP_NO_VPD(104),

        // 有License，VPD不可用
        LICENSE_VPD_DISABLE(105),

        // 无License，位于VPD范围内
        NO_LICENSE_IN_VPD(201),
        // 无License，位于AVP范围内
        NO_LICENSE_IN_AVP(202),

        // 无License，位于地图范围外
        NO_LICENSE_OUT_MAP(203);

        /**
         * Per the constant comments, codes 101 to 105 cover the cases with a license and 201 to
         * 203 the cases without one.
         */
        public final int value;

        JumpCodeEnum(int value) {
            this.value = value;
        }
    }

    /**
     * Built with double-brace initialization, which gives an anonymous HashMap subclass holding
     * five entries; get returns null for any mode without an entry, and the map is public and
     * mutable.
     */
    public static Map<MainPageMapMode, JumpCodeEnum> mapHopMap =
            new HashMap<MainPageMapMode, JumpCodeEnum>() {{
                put(MainPageMapMode.COMPLETE_VPD, JumpCodeEnum.LICENSE_VPD_ENABLE);
                put(MainPageMapMode.AT_VPD_UNSUPPORTED_FLOOR, JumpCodeEnum.LICENSE_VPD_FLOOR_DISABLE);
                put(MainPageMapMode.NORMAL_AVP_MAP, JumpCodeEnum.LICENSE_AVP_NO_VPD);
                put(MainPageMapMode.ONLY_SD_MAP, JumpCodeEnum.LICENSE_VPD_DISABLE);
                put(MainPageMapMode.NO_LICENSE_ONLY_SD_MAP, JumpCodeEnum.NO_LICENSE_OUT_MAP);
            }};
}
