package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCommand;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.DigitalKeyInfoBean;

/**
 * Engine that owns one vehicle's digital key link. Control methods take a command plus a nullable
 * callback and return a boolean, so callers must handle both the immediate result and the later
 * callback.
 */
public interface IDigitalKeyEngine {
    /**
     * 调用方法开始服务。
     */
    void start( @Nullable DigitalKeyEngineCallback.StartServiceCallback startServiceCallback);

    /**
     * 停止服务
     */
    void stop();

    /**
     * 连接设备
     */
    void connectDevice();

    /**
     * 获取Vin
     */
    @NonNull
    String getVin();

    /**
     * 获取DeviceType
     */
    @NonNull
    String getDeviceType();

    /**
     * 获取KeyType
     */
    @Nullable
    String getKeyType();

    /**
     * 获取vehicleId
     */
    long getVehicleId();

    /**
     * 设置RKE蓝牙控制通道超时时间
     */
    void setRKETimeOut(long timeOut);

    /**
     * 设置connect status监听
     */
    void setConnectStatusListener(@Nullable DigitalKeyEngineCallback.Callback iConnectStatusCallback);

    /**
     * 车辆状态通知监听
     */
    void setVehicleStatusListener(@Nullable DigitalKeyEngineCallback.VehicleStatusCallback vehicleStatusCallback);

    /**
     * 获取连接状态
     */
    int getConnectStatus();

    /**
     * 获取开始控车车端状态
     */
    boolean getVehicleStatus(@NonNull DigitalKeyEngineCommand command,
                             @Nullable DigitalKeyEngineCallback.VehicleStatusCallback controlCallback);

    /**
     * RKE控制入口
     */
    boolean controlFindCar(@NonNull DigitalKeyEngineCommand command,
                           @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    /**
     * Lock control follows the same shape as find-car: a non-null command, and a callback that may
     * be null when the caller ignores the outcome.
     */
    boolean controlLock(@NonNull DigitalKeyEngineCommand command,
                        @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlUnlockAndDoor(@NonNull DigitalKeyEngineCommand command,
                                 @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    /**
     * Unlike the other controls, RPA carries an isPassive flag and reports through its own
     * RPAControlCallback type rather than the RKE one.
     */
    boolean controlRPA(@NonNull DigitalKeyEngineCommand command, boolean isPassive,
                       @Nullable DigitalKeyEngineCallback.RPAControlCallback controlCallback);

    boolean controlHood(@NonNull DigitalKeyEngineCommand command,
                        @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlTrunk(@NonNull DigitalKeyEngineCommand command,
                         @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlWindow(@NonNull DigitalKeyEngineCommand command,
                          @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlSunRoof(@NonNull DigitalKeyEngineCommand command,
                           @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlSunShade(@NonNull DigitalKeyEngineCommand command,
                            @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    /**
     * Front trunk has two entry points, an open-only call and a V4 variant. Callers pick one by
     * vehicle protocol, since both take the same arguments.
     */
    boolean controlFrontTrunkOpen(@NonNull DigitalKeyEngineCommand command,
                                  @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlFrontTrunkV4(@NonNull DigitalKeyEngineCommand command,
                                @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlFuelTankCover(@NonNull DigitalKeyEngineCommand command,
                                 @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlChargingPortCover(@NonNull DigitalKeyEngineCommand command,
                                     @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    boolean controlEngine(@NonNull DigitalKeyEngineCommand command,
                          @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    /**
     * Sends caller-built raw bytes instead of a DigitalKeyEngineCommand. The array must be
     * non-null, and framing is left to the implementation.
     */
    boolean controlCustomRKE(@NonNull byte[] rawData,
                             @Nullable DigitalKeyEngineCallback.RKEControlCallback controlCallback);

    /**
     * 设置免唤醒开关
     *
     * @param isEnable 是否开启免唤醒功能 true：开启 false：关闭
     */
    void setInsensible(boolean isEnable, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback);

    /**
     * 获取是否开启免唤醒功能
     *
     * @return boolean 免唤醒开启状态 true：开启 false：未开启
     */
    boolean getInsensible();

    /**
     * Reports the Bluetooth bond state. createBond below starts bonding and returns nothing, so
     * the result has to be polled or observed elsewhere.
     */
    boolean isBonded();

    void createBond();

    /**
     * 获取数字钥匙的信息
     */
    @Nullable
    DigitalKeyInfoBean getDigitalKeyInfo();

    /**
     * 重新加载数字钥匙数据
     */
    void reloadDigitalKeyData();

    /**
     * 检测手机服务钱包是否具备加卡条件
     *
     * @param callback 条件结果回调
     */
    void checkHWWalletEnvironment(@Nullable HWWalletServiceCallback.MeetPreConditionCallback callback);

    /**
     * 查询手机服务钱包中是否存在指定数字钥匙对应的数字卡
     *
     * @param vin      vin码
     * @param callback 查询结果回调
     */
    void checkHWWalletCardExist(@NonNull String vin,
                                @Nullable DigitalKeyEngineCallback.CheckHWWalletCardCallback callback);

    /**
     * 将标定数据更新到手机服务钱包
     *
     * @param vin         vin码
     * @param calibration 标定数据
     * @param callback    更新结果回调
     */
    void updateCaliDataToHWWallet(@NonNull String vin, @NonNull String calibration, @Nullable ICallback<Void, BasicError> callback);

    /**
     * Calibration queries return only through their callbacks. A null callback means the result is
     * dropped.
     */
    void queryCaliGears(@Nullable CalibrationCallback.QueryCaliGearCallback callback);

    void queryCaliData(@Nullable CalibrationCallback.Callback callback);

    /**
     * Both calibration and callback are nullable here, unlike updateCaliDataToHWWallet, which
     * requires a non-null calibration string.
     */
    void setCaliData(@Nullable String calibration, @Nullable CalibrationCallback.SetCaliDataCallback callback);

}
