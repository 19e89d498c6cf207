/*
 * Process-wide static state and helpers. The environment name is saved in shared preferences under
 * ads_vpd_env and read back with product as the default. A compliance flag is held in LiveData,
 * and a separate volatile condition can force it off. Most other fields are plain mutable flags
 * that other code reads and writes directly. initEnv clears the compliance and privacy state each
 * time an environment is stored.
 */
package com.huawei.ads.embed;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.enums.VpdParkPoseSupport;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class VpdUtils {
    public static final String ENV_STR = "ads_vpd_env";
    public static final String TAG = "VpdUtils";
    public static final int CAR_IMG_PADDING_WIDTH = 50;

    public static boolean destroyVideo = true;
    public static boolean isForbidWsRtcConnect;
    public static boolean useRtcV2;

    public static VpdParkPoseSupport supportVpdParkPose = VpdParkPoseSupport.NOT_SUPPORT;
    public static boolean supportPrivacyAgreement = false;
    public static boolean supportVpdCalcDirection;

    public static boolean jumpEpa = false;
    public static final AtomicBoolean jumpFromVpdAds = new AtomicBoolean(false);

    public static Boolean isSupportValetCharge = true;
    
    public static boolean isChargeNoFeelOpen = true;

    public static int svsReleaseMode = 2;

    public static boolean isDebugLocalARNavi = false;

    public static boolean isDebugLocalARSuccess = false;

    public static Boolean debugForbidWsRtcConnect;
    public static Boolean isDebugVpdCompliance = null;

    public static Integer debugVpdLicenseCode = null;
    /**
     * 支持发现车位V2接口
     */
    public static boolean isSupportSlotV2 = true;
    public static boolean isEligibleVehicleConfigQk = true;
    // 是否弹授权弹窗
    public static boolean isAuthLoc = true;
    // 是否是QKAPP
    public static boolean isQKAPP = true;
    // 是否是X1车型
    public static boolean isX1 = false;
    // 是否是X1APP
    public static boolean isX1APP = false;
    // 是否展示主链路超声波雷达
    public static boolean showUSS = true;

    public static boolean isControlWhite = false;

    // 是否是30201不满足
    public static boolean is30201NotSatisfy = false;
    public static boolean isInFinishPage = false;
    public static boolean isInNearbyFinishPage = false;

    /**
     * Final holders, so observers keep the same instance for as long as the class is loaded.
     */
    public static final MutableLiveData<VehicleInfo2> vehicleInfo = new MutableLiveData<>();

    public static final MutableLiveData<Boolean> isShowOperateInsurance = new MutableLiveData<>();
    
    public static AtomicBoolean isFragmentRunning = new AtomicBoolean(false);

    /////////////
    /////VPD授权//
    /////////////
    private static MutableLiveData<Boolean> mShouldOpenVpdCompliance = new MutableLiveData<>(false);

    /**
     * Volatile so that a write on one thread is seen by the compliance getter and setter on other
     * threads.
     */
    private static volatile boolean shouldDisableVpdComplianceByCondition = false;

    /**
     * 从VPD跳入ADS的标记
     */
    public static final String FROM_VPD_ADS = "FROM_VPD_ADS";

    private static AtomicBoolean isNeedLockBplState = new AtomicBoolean(false);

    //////////////////
    /////Vpd图片保存//
    //////////////////
    public static boolean isNeedSaveImage = false;

    public static long vpdEndOrErrorTime = 0L;

    public static String vpdEndOrErrorImageName = "";

    public static boolean canUseRPAInQiankun(String carType) {
        // Returns false for null; otherwise the name must match one list entry exactly, case
        // included.
        List<String> canUseRPA = Arrays.asList("F710S", "M18-3", "F03", "F05", "DH1", "S73B", "S59B");
        return carType != null && canUseRPA.contains(carType);
    }

    public static AuthModeEnum getAuthMode() {
        // Always TSP_MOBILE; no stored setting is consulted.
        return AuthModeEnum.TSP_MOBILE;
    }

    public static String getEnv() {
            // An empty or missing stored value falls back to product.
            if (TextUtils.isEmpty(getSharedVpdEnv())) {
                // 默认为正式环境
                return "product";
            }
            return getSharedVpdEnv();
    }


    public static String getHttpDomain() {
            // Same lookup and product fallback as getEnv, reading the preference once.
            String sharedVpdEnv = getSharedVpdEnv();
            if (TextUtils.isEmpty(sharedVpdEnv)) {
                // 默认为正式环境
                return "product";
            }
            return sharedVpdEnv;
    }

    public static String getSdkVersion() {
        // Three parts joined by hyphens with getEnv last, so the result ends in -product when no
        // environment is stored.
        return String.join("-", "1.3.04.013", "qiankun", getEnv());
    }

    public static String getSharedVpdEnv() {
        return SharedPreferencesUtil.getString(ENV_STR, "");
    }

    public static LiveData<Boolean> getShouldOpenVpdCompliance() {
        return mShouldOpenVpdCompliance;
    }

    public static String getWssDomain() {
            String sharedVpdEnv = getSharedVpdEnv();
            if (TextUtils.isEmpty(sharedVpdEnv)) {
                // 默认为正式环境
                return "product";
            }
            return sharedVpdEnv;
    }

    /**
     * 初始化环境
     * @param env 环境
     */
    public static void initEnv(String env) {
        // 环境参数变了
        supportPrivacyAgreement = false;
        // The compliance flag and the heart flag are cleared before the new value is saved, so the
        // new environment starts with both off.
        setShouldOpenVpdCompliance(false);
        VpdHeartUtils.setIsNeedVpdHeart(false, "initEnv");
        SharedPreferencesUtil.put(ENV_STR, env);
    }

    public static boolean isNeedLockBplState() {
        return isNeedLockBplState.get();
    }

    public static boolean isShouldOpenVpdCompliance() {
        // Both conditions must hold: the disable override must be off, and the last delivered
        // LiveData value must be true. A value that has been posted but not yet delivered is not
        // seen here.
        return !shouldDisableVpdComplianceByCondition && Boolean.TRUE.equals(mShouldOpenVpdCompliance.getValue());
    }

    public static boolean isSupportAllSpotParkPose() {
        // Exact enum match, so SUPPORT_ALL does not make isSupportFavoriteSpotParkPose true.
        return supportVpdParkPose == VpdParkPoseSupport.SUPPORT_ALL;
    }

    public static boolean isSupportFavoriteSpotParkPose() {
        return supportVpdParkPose == VpdParkPoseSupport.SUPPORT_FAVORITE;
    }

    /**
     * 设置是否需要锁定状态机
     * @param isNeedLock 是否需要锁定状态机
     */
    public static void setIsNeedLockBplState(boolean isNeedLock) {
        LogUtil2.i(TAG, "setIsNeedLockBplState isNeedLock:", isNeedLock);
        // Atomic set, so readers of isNeedLockBplState on other threads see the new value.
        isNeedLockBplState.set(isNeedLock);
    }

    public static void setShouldDisableVpdComplianceByCondition(boolean shouldDisableVpdComplianceByCondition) {
        LogUtil2.i(TAG, "VPDCompliance setShouldDisableVpdComplianceByCondition: ", shouldDisableVpdComplianceByCondition);
        VpdUtils.shouldDisableVpdComplianceByCondition = shouldDisableVpdComplianceByCondition;
    }

    public static void setShouldOpenVpdCompliance(boolean shouldOpenVpdCompliance) {
        // Returns without logging or posting when the request equals the current value. postValue
        // delivers later on the main thread, so getValue can still show the earlier value right
        // after this call.
        if (Boolean.valueOf(shouldOpenVpdCompliance).equals(mShouldOpenVpdCompliance.getValue())) {
            return;
        }
        LogUtil2.i(TAG, "setShouldOpenVpdCompliance: shouldDisableVpdComplianceByCondition ="
                + shouldDisableVpdComplianceByCondition + ", shouldOpenVpdCompliance: ", shouldOpenVpdCompliance);
        // The override also applies when posting. For example, with stored false, override true
        // and request true, the call logs and posts false again.
        mShouldOpenVpdCompliance.postValue(!shouldDisableVpdComplianceByCondition && shouldOpenVpdCompliance);
    }

}
