/*
 * Defines the protocol layer between the business layer and the raw link. Static factories pick a
 * concrete session from the app and environment flags in IvcsConfig, and configure supplies the
 * VIN, device type and key id. processIncoming decodes upstream bytes and dispatches each message
 * to a MessageCallbacks.ReceiveListener, while the build methods turn a DigitalKeyFrame into
 * downstream data. Every build method has a default that returns null, and notifyConnectionStatus
 * defaults to doing nothing, so an implementation only overrides the requests it supports and
 * callers must null-check results.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.CapabilityUtils;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.CardAuthSession;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceProtocol;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.PositionSession;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.RkeSession;

import java.util.List;

public interface SecureChannel {
    /**
     * 创建安全通道
     *
     * @return : SecureChannel
     */
    static SecureChannel createChannel() {
        // Checks run in a fixed order, with the first match winning: IAS gives PositionSession,
        // then MHero gives CardAuthSession, then X1, X6 or isAppSeresOverseas gives RkeSession.
        // Any other configuration falls back to IcceProtocol, so a config that sets several flags
        // gets the earliest branch.
        if (IvcsConfig.getInstance().isAppIAS()) {
            return new PositionSession();
        } else if (IvcsConfig.getInstance().isAppMHero()) {
            return new CardAuthSession();
        } else if (IvcsConfig.getInstance().isEnvX1() ||
            IvcsConfig.getInstance().isEnvX6() ||
            IvcsConfig.getInstance().isAppSeresOverseas()) {
            return new RkeSession();
        } else {
            return new IcceProtocol();
        }
    }

    /**
     * 根据车辆类型创建安全通道
     *
     * @param vehicleType : 车辆类型
     * @return : SecureChannel
     */
    static SecureChannel createChannelForType(String vehicleType) {
        if (IvcsConfig.getInstance().isAppIAS()) {
            return new PositionSession();
        } else if (IvcsConfig.getInstance().isAppMHero()) {
            return new CardAuthSession();
        } else if (IvcsConfig.getInstance().isEnvX1() ||
            IvcsConfig.getInstance().isEnvX6() ||
            IvcsConfig.getInstance().isAppSeresOverseas()) {
            // This is the only difference from createChannel: inside the X1/X6/overseas branch, an
            // X62 environment with vehicleType exactly "0001" gets IcceProtocol. For example,
            // "0001" on X62 gives IcceProtocol, while "0002" gives RkeSession. Because equals is
            // called on the literal, a null vehicleType does not throw and also gives RkeSession.
            if (CapabilityUtils.isEnvX62() && "0001".equals(vehicleType)) {
                return new IcceProtocol();
            }
            return new RkeSession();
        } else {
            return new IcceProtocol();
        }
    }

    /**
     * 注册认证监听器
     *
     * @param listener : 认证监听器
     */
    void setAuthListener(@Nullable MessageCallbacks.AuthListener listener);

    /**
     * 更新业务参数
     *
     * @param vin          : 车辆标识
     * @param deviceType   : 手机设备类型
     * @param digitalKeyId : 数字钥匙ID
     */
    void configure(@NonNull String vin, @NonNull String deviceType, @NonNull String digitalKeyId);

    /**
     * 处理接收到的消息
     *
     * @param data     : 上行数据
     * @param listener : 协议回调接口
     */
    void processIncoming(@Nullable byte[] data, @Nullable MessageCallbacks.ReceiveListener listener);

    /**
     * 构建请求：未进行拆包的数据
     *
     * @param frame : 业务层参数封装
     * @return : 协议封包后的请求
     */
    @Nullable
    default byte[] buildRequest(@Nullable DigitalKeyFrame frame) {
        // Returns a single unsplit buffer, unlike the list-returning builders below; the default
        // null means this channel builds no such request.
        return null;
    }

    /**
     * 构建RKE请求：已进行拆包的数据
     *
     * @param frame : 业务层参数封装
     * @return : 下行数据包列表
     */
    @Nullable
    default List<byte[]> buildRkeFrames(@Nullable DigitalKeyFrame frame) {
        // Returns null rather than an empty list when not overridden, so a caller iterating the
        // packets must check for null first.
        return null;
    }

    /**
     * 构建服务数据请求：已进行拆包的数据
     *
     * @param frame : 业务层参数封装
     * @return : 下行数据包列表
     */
    @Nullable
    default List<byte[]> buildVehicleStatusFrames(@Nullable DigitalKeyFrame frame) {
        // Like buildRkeFrames, this default yields null, not an empty list.
        return null;
    }

    /**
     * 构建鉴权请求：已进行拆包的数据
     *
     * @param frame : 业务层参数封装
     * @return : 下行数据包列表
     */
    @Nullable
    default List<byte[]> buildAuthFrames(@Nullable DigitalKeyFrame frame) {
        // Like buildRkeFrames, this default yields null, not an empty list.
        return null;
    }

    /**
     * 底层连接状态通知
     *
     * @param state : 连接状态
     */
    default void notifyConnectionStatus(int state) {
    }

    /**
     * 构建标定状态查询请求：已进行拆包的数据
     *
     * @param frame : 业务层参数封装
     * @return : 下行数据包列表
     */
    @Nullable
    default List<byte[]> buildCaliFrames(@Nullable DigitalKeyFrame frame) {
        // The calibration, position and distance builders all default to null, matching the
        // default no-op receivePositionRequest and receiveDistanceResponse on the listener side.
        return null;
    }

    /**
     * 构建定位状态查询请求：已进行拆包的数据
     *
     * @param frame : 业务层参数封装
     * @return : 下行数据包列表
     */
    @Nullable
    default List<byte[]> buildPositionFrames(@Nullable DigitalKeyFrame frame) {
        return null;
    }

    /**
     * 构建测距状态查询请求：已进行拆包的数据
     *
     * @param frame : 业务层参数封装
     * @return : 下行数据包列表
     */
    @Nullable
    default List<byte[]> buildDistanceFrames(@Nullable DigitalKeyFrame frame) {
        return null;
    }

}
