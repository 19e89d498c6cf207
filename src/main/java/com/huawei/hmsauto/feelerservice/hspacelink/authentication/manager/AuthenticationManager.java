/*
 * Singleton that routes authentication traffic from the communication layer to one of two roles:
 * for the VEHICLE device type a Verifier answers incoming register requests, and for any other
 * type an Authenticator drives pairing and consumes result messages. init must run first, because
 * it picks the role, stores the context and registers the shared callback with
 * CommunicationManager; release undoes that registration and lets init run again. Raw bytes from
 * either side are parsed into an InnerMessage and dispatched by message type, and register
 * requests get an HSMailBox attached so that replies return over the same channel and endpoint.
 * Bonding state is read from and removed in the keystore, keyed by device id and business type.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.authentication.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.callback.AuthCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.mailbox.CommonMailbox;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.mailbox.EndpointMailbox;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.verify.Authenticator;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.verify.Verifier;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.auth.AuthInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSKeystoreUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.JsonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SpUtil;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 认证管理类
 *
 */
public class AuthenticationManager {
    private static final String TAG = "Auth_AuthenticationManager";

    /**
     * Created eagerly; the private constructor makes getInstance the only way to reach it.
     */
    private static final AuthenticationManager INSTANCE = new AuthenticationManager();

    /**
     * A single instance is kept so that release passes the same object to unregisterCallback that
     * init passed to registerCallback.
     */
    private final CommunicationCallback mCommunicationCallback = new CommunicationCallbackImpl();

    /**
     * Created only by init when the device type is VEHICLE.
     */
    private Verifier mVerifier;

    /**
     * Created only by init for non-vehicle device types; the public pairing methods forward to it.
     */
    private Authenticator mAuthenticator;

    /**
     * Used for keystore and shared-preference access; stays null until init runs.
     */
    private Context mContext;

    private DeviceType mDeviceType;

    /**
     * Set by init and cleared by release, so a released manager can be initialized again.
     */
    private boolean mIsInitSuccess = false;

    private AuthenticationManager() {
    }

    /**
     * 根据通道类型为注册消息添加对应的邮箱
     */
    private void addMailBox(@NonNull RegisterMessage message, ClientOperator clientOperator,
        SpaceLinkDevice device, @NonNull ChannelType type) {
        // The client operator wins when both are given; on the shown paths only one of the two is
        // ever non-null, because the client callback passes a null device and the server callback
        // passes a null operator.
        if (clientOperator != null) {
            message.addDomainObject(new HSMailBox(clientOperator, type));
        } else if (device != null) {
            message.addDomainObject(new HSMailBox(device, type));
        } else {
            HSLog.error(TAG, "addMailBox failed");
        }
    }

    public static AuthenticationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Both checks run independently. A message for the role this instance did not create is
     * dropped silently, because that role's object is null.
     */
    private void handleInnerMessage(@NonNull ChannelType channelType, @NonNull InnerMessage innerMessage,
        ClientOperator clientOperator, SpaceLinkDevice device) {
        CommonMessage message = innerMessage.getMessage();
        if (message instanceof ResultMessage) {
            HSLog.info(TAG, "receive ResultMessage");
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            Authenticator authenticator = mAuthenticator;
            if (authenticator == null) {
                return;
            }
            authenticator.handleResultMessage(channelType, (ResultMessage) message);
        }
        if (message instanceof RegisterMessage) {
            HSLog.info(TAG, "receive RegisterMessage: namespace = {}", message.getNamespace());
            if (mVerifier == null) {
                return;
            }
            // Only these two namespaces start verification; any other register namespace is logged
            // here and then ignored.
            if ("system.register.requestRandom".equals(message.getNamespace())
                || "system.register.setup".equals(message.getNamespace())) {
                // The mailbox is attached before verification starts so the verifier can answer
                // and close through the endpoint the request came from.
                addMailBox((RegisterMessage) message, clientOperator, device, channelType);
                mVerifier.startVerification(innerMessage);
            }
        }
    }

    /**
     * 取消配对
     *
     * @param device 连接设备对象
     * @param authInfo 鉴权数据
     */
    public void cancelConfirm(SpaceLinkDevice device, AuthInfo authInfo) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "cancelConfirm failed: not initialized");
            return;
        }
        if (device == null) {
            HSLog.error(TAG, "cancelConfirm failed: device is null");
            return;
        }
        if (authInfo == null) {
            HSLog.error(TAG, "cancelConfirm failed: authInfo is null");
            return;
        }
        mAuthenticator.cancelConfirm(device, authInfo);
    }

    /**
     * When there is no authenticator, a new counter set to -1 is returned, and incrementing it
     * affects no shared state.
     */
    public AtomicInteger getMid() {
        if (mAuthenticator == null) {
            HSLog.error(TAG, "getSessio Id error: mAuthenticator is null");
            return new AtomicInteger(-1);
        }
        return mAuthenticator.getMid();
    }

    /**
     * An empty string is the sentinel for a missing authenticator.
     */
    public String getSessionId() {
        if (mAuthenticator == null) {
            HSLog.error(TAG, "getSessio Id error: mAuthenticator is null");
            return "";
        }
        return mAuthenticator.getSessionId();
    }

    /**
     * An empty array is returned instead of null when there is no authenticator.
     */
    public byte[] getWorkKey() {
        if (mAuthenticator == null) {
            HSLog.error(TAG, "getWorkKey error: mAuthenticator is null");
            return new byte[0];
        }
        return mAuthenticator.getWorkKey();
    }

    /**
     * 判断管家机是否已绑定
     *
     * @return 是否已绑定
     */
    public boolean hasBondedDevice() {
        // Only the extended-screen key store is consulted, not the mirror-control keys that
        // isDeviceBonded uses for P2P devices.
        return !HSKeystoreUtil.isExtendedScreenKeystoreEmpty(mContext);
    }

    /**
     * 初始化认证功能 多次初始化将视为首次初始化
     *
     * @param context 应用上下文信息
     * @param deviceType 设备类型
     * @return true:初始化成功 false:初始化失败
     */
    public synchronized boolean init(Context context, DeviceType deviceType) {
        // A repeated call returns true without reading its arguments, so a different deviceType
        // has no effect until release is called.
        if (mIsInitSuccess) {
            HSLog.warn(TAG, "already init");
            return true;
        }
        if (context == null) {
            HSLog.error(TAG, "init failed: context is null");
            return false;
        }
        if (deviceType == null) {
            HSLog.error(TAG, "init failed: deviceType is null");
            return false;
        }
        mContext = context;
        mDeviceType = deviceType;
        // VEHICLE gets only a Verifier and every other type only an Authenticator; the methods
        // below branch on this choice.
        if (deviceType == DeviceType.VEHICLE) {
            mVerifier = new Verifier();
        } else {
            mAuthenticator = new Authenticator(context);
        }
        // Inbound data starts flowing to handleInnerMessage from this registration onward.
        CommunicationManager.getInstance().registerCallback(mCommunicationCallback);
        mIsInitSuccess = true;
        HSLog.info(TAG, "init success: deviceType = {}", deviceType);
        return true;
    }

    /**
     * 判断指定设备是否被绑定
     *
     * @param device 设备信息
     * @return true:已绑定 false:未绑定
     */
    public boolean isDeviceBonded(SpaceLinkDevice device) {
        if (device == null) {
            HSLog.error(TAG, "isDeviceBonded error: device is null");
            return false;
        }
        HSLog.info(TAG, "isDeviceBonded DiscoveryType: {}", device.getDiscoveryType());
        byte[] key;
        // Keys for P2P-discovered devices are stored under MIRROR_CONTROL and all others under
        // EXTENDED_SCREEN. A null or zero-length key counts as unbound.
        if (device.getDiscoveryType() == DiscoveryType.P2P) {
            key = HSKeystoreUtil.getKey(device.getDeviceId(), mContext, BusinessType.MIRROR_CONTROL);
        } else {
            key = HSKeystoreUtil.getKey(device.getDeviceId(), mContext, BusinessType.EXTENDED_SCREEN);
        }
        return key != null && key.length > 0;
    }

    /**
     * 注册回调
     *
     * @param callback 认证回调
     */
    public void registerCallback(AuthCallback callback) {
        // The call goes to whichever role init created, chosen by the stored device type; there is
        // no init check here.
        if (mDeviceType == DeviceType.VEHICLE) {
            mVerifier.registerCallback(callback);
        } else {
            mAuthenticator.registerCallback(callback);
        }
    }

    /**
     * 不再使用认证功能时，需及时反初始化资源
     */
    public void release() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "release failed: not initialized");
            return;
        }
        HSLog.info(TAG, "release");
        // Each role is null-checked because init creates only one of them per call.
        if (mVerifier != null) {
            mVerifier.release();
        }
        if (mAuthenticator != null) {
            mAuthenticator.release();
        }
        // After this, no further messages reach handleInnerMessage; clearing the flag then allows
        // a fresh init.
        CommunicationManager.getInstance().unregisterCallback(mCommunicationCallback);
        mIsInitSuccess = false;
    }

    /**
     * 设置pin码
     *
     * @param device 连接设备对象
     * @param pin pin码
     * @param authInfo 鉴权数据
     */
    public void setPin(SpaceLinkDevice device, String pin, AuthInfo authInfo) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "setPin failed: not initialized");
            return;
        }
        if (device == null) {
            HSLog.error(TAG, "setPin failed: device is null");
            return;
        }
        if (authInfo == null) {
            HSLog.error(TAG, "setPin failed: authInfo is null");
            return;
        }
        HSLog.info(TAG, "setPin: device = {}", device.toString());
        // The pin itself is not validated here; null or empty values are forwarded unchanged.
        mAuthenticator.setPin(device, pin, authInfo);
    }

    /**
     * 开始认证
     *
     * @param channelType 连接方式
     * @param device 连接设备对象
     * @param authInfo 鉴权数据
     */
    public void startAuthentication(ChannelType channelType, SpaceLinkDevice device, AuthInfo authInfo) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "startAuthentication failed: not initialized");
            return;
        }
        if (channelType == null) {
            HSLog.error(TAG, "startAuthentication failed: channelType is null");
            return;
        }
        if (device == null) {
            HSLog.error(TAG, "startAuthentication failed: device is null");
            return;
        }
        if (authInfo == null) {
            HSLog.error(TAG, "startAuthentication failed: authInfo is null");
            return;
        }
        HSLog.info(TAG, "startAuthentication: channelType = {}, device = {}, authInfo = {}", channelType.name(),
            device.toString(), authInfo.toString());
        mAuthenticator.startAuthentication(channelType, device, authInfo);
    }

    /**
     * 解绑
     *
     * @param deviceId 设备Id
     */
    public void unbindDevice(String deviceId) {
        // A null or empty id is rejected before any storage is touched.
        if (TextUtils.isEmpty(deviceId)) {
            HSLog.error(TAG, "unbindDevice failed: deviceId is empty");
            return;
        }
        // Only the EXTENDED_SCREEN key is removed; a MIRROR_CONTROL key stored for the same id
        // stays in place.
        HSKeystoreUtil.removeKey(deviceId, mContext, BusinessType.EXTENDED_SCREEN);
        // The remembered last device id in the "space_link_info" preferences is deleted only when
        // it equals the unbound id. For example, unbinding "A" while "B" is remembered leaves "B"
        // in place.
        String lastDeviceId = SpUtil.readString(mContext, "space_link_info", "lastDeviceId");
        if (deviceId.equals(lastDeviceId)) {
            SpUtil.delString(mContext, "space_link_info", "lastDeviceId");
        }
    }

    /**
     * 取消注册回调
     *
     * @param callback 认证回调
     */
    public void unregisterCallback(AuthCallback callback) {
        if (mDeviceType == DeviceType.VEHICLE) {
            mVerifier.unregisterCallback(callback);
        } else {
            mAuthenticator.unregisterCallback(callback);
        }
    }

    /**
     * 通信回调实现类
     *
     */
    public class CommunicationCallbackImpl implements CommunicationCallback {
        /**
         * A private constructor means only the enclosing manager's field creates this callback.
         */
        private CommunicationCallbackImpl() {
        }

        /**
         * Connection events need no action for authentication.
         */
        @Override
        public void onConnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice device) {
        }

        @Override
        public void onDataReceivedFromClient(@NonNull ChannelType channelType, @NonNull ClientOperator clientOperator,
            @NonNull byte[] data) {
            // Payloads that do not parse into an InnerMessage are logged and dropped.
            Optional<InnerMessage> innerMessageOptional = MsgUtil.getMessageFromRawData(data);
            if (!innerMessageOptional.isPresent()) {
                HSLog.error(TAG, "Parse payload to InnerMessage failed");
                return;
            }
            // Data from a client carries no peer device, so the mailbox will be built around the
            // operator.
            handleInnerMessage(channelType, innerMessageOptional.get(), clientOperator, null);
        }

        @Override
        public void onDataReceivedFromServer(@NonNull ChannelType channelType, SpaceLinkDevice device,
            @NonNull byte[] data) {
            Optional<InnerMessage> message = MsgUtil.getMessageFromRawData(data);
            if (!message.isPresent()) {
                HSLog.error(TAG, "Parse payload to InnerMessage failed");
                return;
            }
            // Data from a server side is tied to a peer device, so the operator is passed as null.
            handleInnerMessage(channelType, message.get(), null, device);
        }

        /**
         * Disconnection needs no action here.
         */
        @Override
        public void onDisconnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice device, int closeCode) {
        }
    }

    @Keep
    public class HSMailBox extends CommonMailbox implements EndpointMailbox {
        private final ChannelType mChannelType;

        /**
         * Each constructor sets exactly one of this field and mPeerDevice; the other stays null.
         */
        private ClientOperator mClientOperator;

        private SpaceLinkDevice mPeerDevice;

        public HSMailBox(@NonNull ClientOperator clientOperator, ChannelType type) {
            mClientOperator = clientOperator;
            mChannelType = type;
        }

        public HSMailBox(@NonNull SpaceLinkDevice device, ChannelType type) {
            mPeerDevice = device;
            mChannelType = type;
        }

        @Override
        public void closeForHSpaceLink() {
            // The peer device is checked first; its link is closed through CommunicationManager,
            // while the client link is closed on the operator directly.
            if (mPeerDevice != null) {
                HSLog.error(TAG, "closeForHSpaceLink{}", mChannelType);
                CommunicationManager.getInstance().disconnect(mChannelType, mPeerDevice);
                return;
            }
            if (mClientOperator != null) {
                HSLog.error(TAG, "mClientOperator{}", mChannelType);
                mClientOperator.close();
            }
        }

        @Override
        public int getMailBoxType() {
            // GATT maps to 1 and every other channel maps to 3.
            return mChannelType == ChannelType.GATT ? 1 : 3;
        }

        @Override
        public int getPriority() {
            // GATT maps to priority 3 and every other channel maps to 5.
            return mChannelType == ChannelType.GATT ? 3 : 5;
        }

        @Override
        public boolean sendMessage(InnerMessage innerMessage) {
            if (innerMessage == null) {
                HSLog.error(TAG, "sendMessage failed: message is null");
                return false;
            }
            // The message is serialized to JSON and sent as UTF-8 bytes on both paths; an empty
            // serialization result aborts the send with false.
            String messageJson = JsonUtil.objectToJson(innerMessage, InnerMessage.class);
            if (TextUtils.isEmpty(messageJson)) {
                HSLog.error(TAG, "sendMessage failed: messageJson is null");
                return false;
            }
            if (mClientOperator != null) {
                // On the client path the result comes from the operator's sendData.
                return mClientOperator.sendData(messageJson.getBytes(StandardCharsets.UTF_8));
            }
            // Data sent to a peer device goes over the channel the mailbox was created with.
            // True is returned without confirming delivery, unlike the client path,
            // which returns the operator's result.
            if (mPeerDevice != null) {
                CommunicationManager.getInstance()
                    .sendData(mChannelType, mPeerDevice, messageJson.getBytes(StandardCharsets.UTF_8));
                return true;
            }
            // Reached only when neither endpoint is set.
            return false;
        }
    }
}
