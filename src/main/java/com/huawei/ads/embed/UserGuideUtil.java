package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;

/**
 * 用户 指南与协议 缓存数据
 */

public class UserGuideUtil {
    private static final String TAG = "UserUtil";

    /**
     * Any stored non-empty version counts as shown; the value itself is never compared.
     */
    private static final String SHARED_KEY_VPD_USER_GUIDE = "vpd_new_user_guide_2026330";

    private static final String SHARED_KEY_FOOTPRINT = "light_park_guide";

    /**
     * 记录 泊车 指南时间
     */
    public static void recordLightParkGuideTime() {
        SharedPreferencesUtil.put(SHARED_KEY_FOOTPRINT, System.currentTimeMillis());
    }

    /**
     * @return 泊车 指南时间
     */
    public static long getLightParkGuideTime() {
        return SharedPreferencesUtil.getLong(SHARED_KEY_FOOTPRINT);
    }

    /**
     * 是否需要展示 泊车向导
     *
     * @return 如果 泊车 指南时间为 0
     */
    public static boolean isLightParkGuideNeedShow() {
        // Zero is both the value for no stored time and the test for showing the guide, so the
        // guide shows until recordLightParkGuideTime runs.
        return getLightParkGuideTime() == 0L;
    }

    /**
     * 是否需要显示 用户 指南
     *
     * @return 判断 用户指南 版本 为空的时候，需要显示 用户指南
     */
    public static boolean isVpdUserGuideNeedShow() {
        LogUtil2.i(TAG, "CachedVpdUserGuideVersion is => ", getUserGuideVersion());
        if (ValidationUtils.isEmpty(getUserGuideVersion())) {
            return true;
        }
        return false;
    }

    private static String getUserGuideVersion() {
        return SharedPreferencesUtil.getString(SHARED_KEY_VPD_USER_GUIDE);
    }

    /**
     * 记录 展示 用户 指南 版本
     *
     * @param version 指南 版本
     */
    public static void recordUserGuideShowVersion(String version) {
        SharedPreferencesUtil.put(SHARED_KEY_VPD_USER_GUIDE, version);
    }

    /**
     * 返回 当前 车辆与账户下缓存的 信息
     *
     * @return 缓存的 声明
     */
    public static String getAdsPrivacyStatement() {
        // The key is vehicle id and account id joined with no separator, so each vehicle and
        // account pair keeps its own entry.
        return SharedPreferencesUtil.getString(
                UAvpConfig.getInstance().getVehicleId() + UAvpConfig.getInstance().getAccountId());
    }

    /**
     * 记录 协议 信息
     *
     * @param cachedValue 缓存的 声明
     */
    public static void recordAgreementInfoVos(String cachedValue) {
        // Must build the key the same way as getAdsPrivacyStatement, or the stored value is not
        // found.
        SharedPreferencesUtil.put(
                UAvpConfig.getInstance().getVehicleId() + UAvpConfig.getInstance().getAccountId(), cachedValue);
    }
}
