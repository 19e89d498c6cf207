/*
 * Specializes the key manager for IAS requests: the parent builds each compare, apply and delete
 * request, and this class then stamps the device type on it. "PHONE" maps to "HW_WALLET", and
 * every other deviceType maps to "WATCH". The secure element apply request gets an insensible flag
 * instead, looked up from calibration data for this VIN, vehicle id and device type.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.TargetApp;

import java.util.Objects;

/**
 * 数字钥匙IAS管理类，按设备类型构建IAS相关请求
 */
public class DigitalKeyManagerImplIAS extends DigitalKeyManagerImpl {
    /**
     * Builds a new manager on every call rather than caching one, and throws NullPointerException
     * at once if either argument is null.
     */
    public static DigitalKeyManagerImplIAS getInstance(@NonNull String vin, @NonNull String deviceType) {
        return new DigitalKeyManagerImplIAS(
                Objects.requireNonNull(vin), Objects.requireNonNull(deviceType));
    }

    public DigitalKeyManagerImplIAS(String vin, String deviceType) {
        super(vin, deviceType);
    }

    @Override
    public CompareReq buildCompareReq() {
        CompareReq compareReq = super.buildCompareReq();
        // The comparison is exact and case-sensitive, so "phone" or a null deviceType falls into
        // the "WATCH" branch.
        if ("PHONE".equals(deviceType)) {
            compareReq.setDevType("HW_WALLET");
        } else {
            compareReq.setDevType("WATCH");
        }
        return compareReq;
    }

    @Override
    public ApplyHWSEReq buildApplyHwSeReq(String passNumber, int role, String publicKey, TargetApp targetApp) {
        ApplyHWSEReq applyHWSEReq =  super.buildApplyHwSeReq(passNumber,role,publicKey,targetApp);
        // vehicleId comes from the cached-vehicle lookup in the base constructor, so it is 0 when
        // the VIN was not found there.
        applyHWSEReq.setInsensible(CaliDataManager.getInstance().getInsensible(vin, vehicleId, deviceType));
        return applyHWSEReq;
    }

    @Override
    public ApplyReq buildApplyReq(@NonNull String passNumber, int role, @NonNull String publicKey) {
        ApplyReq applyReq = super.buildApplyReq(passNumber, role, publicKey);
        if ("PHONE".equals(deviceType)) {
            applyReq.setDevType("HW_WALLET");
        } else {
            applyReq.setDevType("WATCH");
        }
        return applyReq;
    }

    @Override
    public DeleteReq buildDeleteReq(@NonNull String passNumber, int role) {
        DeleteReq deleteReq = super.buildDeleteReq(passNumber, role);
        if ("PHONE".equals(deviceType)) {
            deleteReq.setDevType("HW_WALLET");
        } else {
            deleteReq.setDevType("WATCH");
        }
        return deleteReq;
    }

}
