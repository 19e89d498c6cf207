/*
 * Answers screen-size and foldable-device queries. The two real-screen dimensions come straight
 * from HHDisplayInfoUtils, while isFoldable runs a chain of checks and returns true at the first
 * one that matches. The checks run in this order: the system feature flag, a manufacturer/model
 * list on API 30 and above, the Build.HARDWARE string, and a keyword scan of Build.FINGERPRINT.
 * Only the first two catch exceptions, logging them under TAG and reporting false.
 */
package com.huawei.it.wmadapter.modules.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import com.huawei.hh.tools.common.utils.HHDisplayInfoUtils;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.utils.IWmDisplayUtil;

/**
 * 桌面工具类接口实现
 */
public class WmDisplayUtilImpl implements IWmDisplayUtil {
    private static final String TAG = "wema:adapter:WmDisplayUtilImpl";

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {}

    @Override
    public int getRealScreenHeight() {
        return HHDisplayInfoUtils.getRealScreenHeight();
    }

    @Override
    public int getRealScreenWidth() {
        return HHDisplayInfoUtils.getRealScreenWidth();
    }

    /**
     * 判断是否为折叠屏设备
     *
     * @return true if the device is foldable, false otherwise
     */
    @Override
    public boolean isFoldable() {
        // 检测系统特性
        if (hasSystemFeatureFoldable()) {
            return true;
        }

        // API 30+ 显示特性判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (hasDisplayFeatureFoldable()) {
                return true;
            }
        }

        // 硬件特征检测
        String hardware = Build.HARDWARE;
        // A case-insensitive substring match on the hardware name; a null value skips this check.
        if (hardware != null && hardware.toLowerCase().contains("foldable")) {
            return true;
        }

        // 华为折叠屏设备
        if (isHuaweiFoldableDevice()) {
            return true;
        }

        return false;
    }

    /**
     * 检查系统是否支持折叠屏功能
     *
     * @return true if foldable feature is available, false otherwise
     */
    private static boolean hasSystemFeatureFoldable() {
        try {
            PackageManager packageManager = WmCore.getApplicationContext().getPackageManager();
            if (packageManager == null) {
                return false;
            }
            // android.hardware.type.foldable is the platform's system feature name for foldable
            // devices. Any exception here, including one from getting the context, is logged and
            // treated as not foldable.
            boolean hasFoldableFeature = packageManager.hasSystemFeature("android.hardware.type.foldable");
            return hasFoldableFeature;
        } catch (Exception e) {
            WmLog.e(TAG, "An exception occurred while checking system features" + "：" + e.getMessage());
        }
        return false;
    }

    /**
     * API 30+ 上通过已知折叠屏设备列表判断是否为折叠屏设备
     *
     * @return true if foldable display is detected, false otherwise
     */
    private static boolean hasDisplayFeatureFoldable() {
        try {
            if (isKnownFoldableDevice()){
                return true;
            }
        } catch (Exception e) {
            WmLog.e(TAG, "hasDisplayFeatureFoldable error: " + e.getMessage());
        }
        return false;
    }

    /**
     * 通过检查已知的折叠屏设备列表来判断是否为折叠屏设备
     *
     * @return true if the device is in the list of known foldable devices, false otherwise
     */
    private static boolean isKnownFoldableDevice() {
        // 获取当前设备的制造商和型号信息
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        // Both strings are lowercased, so the substring checks below ignore case. A match needs
        // the manufacturer substring together with one of the model substrings paired with it, for
        // example a model name containing "flip" under the first manufacturer.
        String model = Build.MODEL.toLowerCase();

        // 检查三星折叠屏设备
        if (manufacturer.contains("samsung") && (model.contains("fold") || model.contains("flip"))) {
            return true;
        }

        // 检查华为折叠屏设备
        if (manufacturer.contains("huawei") && model.contains("mate")) {
            return true;
        }

        return false;
    }

    /**
     * 通过Build.FINGERPRINT检查当前设备是否为华为折叠屏设备
     *
     * @return true if Huawei foldable device is detected, false otherwise
     */
    private static boolean isHuaweiFoldableDevice() {
        // 获取设备指纹信息（包含设备型号信息）
        String fingerprint = Build.FINGERPRINT;

        // An absent or empty fingerprint gives false before any keyword is scanned.
        if (fingerprint == null || fingerprint.isEmpty()) {
            return false;
        }

        // These are plain case-sensitive substring checks against the whole fingerprint. The first
        // keyword found returns true, so the order of the list does not change the result.
        String[] foldableKeywords = {"HGS-", "HGN-", "HGT-", "HGU-", "ALT",
        };

        for (String keyword : foldableKeywords) {
            if (fingerprint.contains(keyword)) {
                return true;
            }
        }

        return false;
    }

}
