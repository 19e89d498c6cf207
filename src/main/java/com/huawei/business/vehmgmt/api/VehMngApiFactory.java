/*
 * Hands out the vehicle management service interfaces through static accessors, so callers depend
 * on interface types rather than implementation classes. The factory keeps no state of its own and
 * needs no setup or call order. The vehicle manager comes from its implementation's getInstance
 * accessor, while every other accessor builds a new implementation object on each call.
 */
package com.huawei.business.vehmgmt.api;

import com.huawei.business.vehmgmt.api.impl.BluetoothKeyApiImpl;
import com.huawei.business.vehmgmt.api.impl.CustomProfileApiImpl;
import com.huawei.business.vehmgmt.api.impl.IdentifyApiImpl;
import com.huawei.business.vehmgmt.api.impl.VehicleHealthApiImpl;
import com.huawei.business.vehmgmt.api.impl.VehicleTripApiImpl;
import com.huawei.business.vehmgmt.api.impl.OtaUpgradeApiImpl;
import com.huawei.business.vehmgmt.api.impl.RemoteDiagnosisApiImpl;
import com.huawei.business.vehmgmt.api.impl.VehHealthCheckApiImpl;
import com.huawei.business.vehmgmt.api.impl.VehMngImpl;
import com.huawei.business.vehmgmt.api.impl.VehSmsCodeApiImpl;

/**
 * 车辆管理相关API统一入口工厂类
 */
public class VehMngApiFactory {
    /**
     * 获取车辆API对象
     *
     * @return VehMng车辆API对象
     */
    public static IVehMng getVehMng() {
        // Unlike the other accessors, this one constructs nothing; it returns whatever
        // VehMngImpl.getInstance provides, so repeated calls may yield the same object.
        return VehMngImpl.getInstance();
    }

    /**
     * 获取车辆本地配置对象
     *
     * @return 车辆配置本地化对象
     */
    public static ICustomProfileApi getCustomProfileMng() {
        // Each call yields a new object, so callers that need to share one instance must keep the
        // reference themselves.
        return new CustomProfileApiImpl();
    }

    /**
     * 获取车辆远程诊断对象
     *
     * @return 车辆远程诊断对象
     */
    public static IRemoteDiagnosisApi getRemoteDiagnosis() {
        return new RemoteDiagnosisApiImpl();
    }

    /**
     * 获取在线升级服务对象
     * @return 在线升级对象
     */
    public static IOtaUpgradeApi getOtaUpgradeMng() {
        return new OtaUpgradeApiImpl();
    }

    /**
     * 获取车辆短信接口。
     * 包含发送验证码，验证短信验证码等功能。
     *
     * @return 车辆短信接口对象
     */
    public static IVehSmsCodeApi createVehSmsCodeApi() {
        // Returned as the narrow code interface, which exposes only sending a code and verifying
        // it.
        return new VehSmsCodeApiImpl();
    }

    /**
     * 获取车辆健康信息接口
     *
     * @return 车辆健康信息接口
     */
    public static IIvmVehicleHealthApi createIvmVehicleHealthApi() {
        return new VehicleHealthApiImpl();
    }

    /**
     * 车况检测接口
     *
     * @return 车况检测接口
     */
    public static IVehHealthCheckApi createVehHealthCheckApi() {
        return new VehHealthCheckApiImpl();
    }

    /**
     * 获取行程历史信息接口
     *
     * @return 行程历史信息接口
     */
    public static IIvmVehicleTripApi createIIvmVehicleTripApi() {
        return new VehicleTripApiImpl();
    }

    /**
     * 获取身份证明接口
     *
     * @return 身份证明接口
     */
    public static IIdentifyApi createIdentifyApi() {
        return new IdentifyApiImpl();
    }

    /**
     * 获取蓝牙钥匙接口
     *
     * @return 蓝牙钥匙接口
     */
    public static IBluetoothKeyApi createBluetoothKeyApi() {
        return new BluetoothKeyApiImpl();
    }
}
