/*
 * Runs the requesting side of a device registration handshake: it builds register messages for a
 * peer, encrypts some of them, sends them, and passes each reply to the registered callbacks.
 * startAuthentication and setPin build a message with buildRegisterMessage, may encrypt it through
 * addEncryptInfo (genWorkKey, then encryptRegisterMessage), and hand it to sendRegisterMessage.
 * Later, handleResultMessage saves the PIN-derived key, decrypts the reply and notifies callbacks.
 * The fields mInitialMid, mWorkKey and mWorkKeyIv are shared across these steps. Decrypting a
 * reply uses the key and IV left by the last encrypted send, so a reply must follow that send.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.authentication.verify;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.entity.message.attribute.DeviceInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.EncryptInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.callback.AuthCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.auth.AuthInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSKeystoreUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.JsonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.RandomUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SecurityUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 鉴权器类，负责管理鉴权流程
 *
 */
public class Authenticator {
    /**
     * 配置确认+pin鉴权
     */
    public static final int AUTH_TYPE_CONFIRM_AND_PIN = 1;

    /**
     * Byte length of every random salt and IV made here.
     */
    private static final int RANDOM_LENGTH_16 = 16;

    private static final String TAG = "Auth_Authenticator";

    /**
     * 消息Id初始值
     */
    private final AtomicInteger mInitialMid = new AtomicInteger(0);

    /**
     * 对端设备
     */
    private SpaceLinkDevice mPeerDevice;

    /**
     * Derived by genWorkKey from a share key and a random salt. It encrypts the outgoing mid and
     * content and later decrypts the result content. Being volatile makes a write from one thread
     * visible to a reply handled on another.
     */
    private volatile byte[] mWorkKey;

    /**
     * PIN-derived key held between setPin and a result with code 1000. saveShareKey then persists
     * it, zeroes it and sets it to null.
     */
    private volatile byte[] mTempShareKey;

    /**
     * Set anew by each encryptRegisterMessage call and reused by decryptMessage. It differs from
     * the IV that addEncryptInfo uses to encrypt the salt.
     */
    private volatile byte[] mWorkKeyIv;

    /**
     * Concurrent key set, so callbacks may be added or removed while forEach runs; adding the same
     * callback twice keeps one entry.
     */
    private final Set<AuthCallback> mAuthCallbackSet = ConcurrentHashMap.newKeySet();

    /**
     * Used only for keystore lookups and saves of the share key.
     */
    private final Context mContext;

    // 鉴权会话id
    private volatile String mSessionId;

    public Authenticator(@NonNull Context context) {
        mContext = context;
    }

    /**
     * 添加加密信息
     *
     * @param registerMessage 注册消息体
     * @param shareKey 共享密钥
     * @param authInfo 鉴权信息
     */
    private void addEncryptInfo(
            @NonNull RegisterMessage registerMessage, byte[] shareKey, @NonNull AuthInfo authInfo) {
        // A null or empty key, such as no stored key on startAuthentication, returns at once. The
        // message then goes out with no EncryptInfo, sign data or encrypted mid and content,
        // although buildRegisterMessage already set encrypt to true.
        if (shareKey == null || shareKey.length == 0) {
            HSLog.error(TAG, "addEncryptInfo failed: shareKey is null");
            return;
        }
        HSLog.info(TAG, "addEncryptInfo");
        // The salt feeds work key derivation. The separate IV is used only to encrypt that salt
        // under the share key, so the salt is never sent in clear.
        EncryptInfo encryptInfo = new EncryptInfo();
        // 随机盐
        byte[] workKeySalt = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
        // 随机iv
        byte[] workKeyIv = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
        // 根据随机盐生成工作密钥
        mWorkKey = genWorkKey(shareKey, workKeySalt);
        // If derivation fails, mWorkKey is left as an empty array and the message gets no
        // encryption fields.
        if (mWorkKey == null || mWorkKey.length == 0) {
            HSLog.error(TAG, "addEncryptInfo failed: workKey is null");
            return;
        }
        // 加密后的发送盐值
        byte[] encryptedWorkKeySalt = SecurityUtil.aesEncrypt(workKeySalt, shareKey, workKeyIv);
        // Binary values are hex-encoded so they can travel as JSON strings.
        String encodedWorkKeySalt = TransUtil.byte2Hex(encryptedWorkKeySalt);
        encryptInfo.setIv(TransUtil.byte2Hex(workKeyIv));
        encryptInfo.setWorkKeySalt(encodedWorkKeySalt);
        // encryptRegisterMessage must run after mWorkKey is set. It replaces the plain mid that
        // buildRegisterMessage set, using the value already made non-zero there.
        registerMessage.setEncryptInfo(encryptInfo);
        // 设置签名数据
        registerMessage.setSignData(TransUtil.byteToSha256(mWorkKey));
        // 加密消息内容
        encryptRegisterMessage(mInitialMid.get(), registerMessage, authInfo);
    }

    /**
     * Fills the fields every register message shares. It also fixes the session mid: the first
     * call after construction or release draws a secure random int, and later calls reuse it. For
     * example, 0 becomes 52731, and the next call keeps 52731.
     */
    private RegisterMessage buildRegisterMessage(
            @NonNull SpaceLinkDevice peerDevice, @NonNull AuthInfo authInfo) {
        HSLog.info(TAG, "buildRegisterMessage: namespace = {}", authInfo.getNamespace());
        RegisterMessage registerMessage = new RegisterMessage();
        // 设置源端设备
        registerMessage.setSelfDevice(BaseInfoAgent.getInstance().getSelfDevice());
        registerMessage.setNamespace(authInfo.getNamespace());
        registerMessage.setRegisterType(authInfo.getRegisterType());
        registerMessage.setSessionId(authInfo.getSessionId());
        // 设置加密为true
        registerMessage.setEncrypt(true);
        // 设置基础鉴权方法
        registerMessage.setAuthType(AUTH_TYPE_CONFIRM_AND_PIN);
        // 设置SDK类型
        registerMessage.setSdkType(authInfo.getSdkType());
        // 设置设备信息
        registerMessage.setDeviceInfo(
                new DeviceInfo(Build.BRAND, Build.MODEL, peerDevice.getDeviceType().getType()));
        // 设置消息Id
        registerMessage.setMid(
                String.valueOf(
                        mInitialMid.updateAndGet(
                                operand -> {
                                    // Only a zero counter is replaced, so one mid stays in use
                                    // until release sets it back to 0.
                                    if (operand == 0) {
                                        return RandomUtil.getSecRandomInt();
                                    }
                                    return operand;
                                })));
        return registerMessage;
    }

    /**
     * Builds a JSON object holding only the timestamp, for example 1700 gives
     * {"currentTimestamp":1700}. On JSONException it returns an empty string, so an empty payload
     * is encrypted.
     */
    private String buildTimeStampJson(long currentTimeStamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("currentTimestamp", currentTimeStamp);
            return json.toString();
        } catch (JSONException e) {
            HSLog.error(TAG, "buildTimeStampJson failed: {}", e.getMessage());
            return "";
        }
    }

    /**
     * Number of zero-fill passes clearSecretKey makes.
     */
    private static final int SECRET_KEY_CLEAR_TIMES = 3;

    /**
     * Overwrites the array in place. getWorkKey returns the field's own array, so a caller holding
     * it sees zeroes after release.
     */
    private void clearSecretKey(byte[] secretKey) {
        if (secretKey == null || secretKey.length == 0) {
            HSLog.warn(TAG, "secretKey is null, no need to clear.");
            return;
        }
        for (int i = 0; i < SECRET_KEY_CLEAR_TIMES; i++) {
            Arrays.fill(secretKey, (byte) 0);
        }
    }

    /**
     * Hex content is turned into bytes and AES-decrypted with the current work key and IV. The
     * result replaces the content as UTF-8 text.
     */
    private void decryptMessage(@NonNull ResultMessage resultMessage) {
        HSLog.info(TAG, "decryptMessage");
        String encryptContent = resultMessage.getContent();
        byte[] cipherContent = TransUtil.hexToBytes(encryptContent);
        byte[] plainContent = SecurityUtil.aesDecrypt(cipherContent, mWorkKey, mWorkKeyIv);
        String cockpitInfoStr = new String(plainContent, StandardCharsets.UTF_8);

        // If the plaintext is empty, the content keeps its hex ciphertext.
        if (TextUtils.isEmpty(cockpitInfoStr)) {
            HSLog.error(TAG, "decryptMessage failed: cockpitInfo is empty");
            return;
        }
        resultMessage.setContent(cockpitInfoStr);
    }

    /**
     * The mid and the content are encrypted with the same work key and the same fresh IV. That IV
     * is sent in clear through setIv.
     */
    private void encryptRegisterMessage(
            int initialMid, @NonNull RegisterMessage registerMessage, @NonNull AuthInfo authInfo) {
        // 设置随机初始化向量
        mWorkKeyIv = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
        registerMessage.setIv(TransUtil.byte2Hex(mWorkKeyIv));
        // 加密mid
        byte[] mid = String.valueOf(initialMid).getBytes(StandardCharsets.UTF_8);
        byte[] encryptMid = SecurityUtil.aesEncrypt(mid, mWorkKey, mWorkKeyIv);
        registerMessage.setMid(TransUtil.byte2Hex(encryptMid));
        // 加密消息内容
        String timeStampJson = buildTimeStampJson(authInfo.getPinTimestamp());
        byte[] msg = timeStampJson.getBytes(StandardCharsets.UTF_8);
        byte[] encryptContent = SecurityUtil.aesEncrypt(msg, mWorkKey, mWorkKeyIv);
        registerMessage.setContent(TransUtil.byte2Hex(encryptContent));
    }

    // 由共享密钥和工作密钥盐导出工作密钥
    private byte[] genWorkKey(byte[] shareKey, byte[] workKeySalt) {
        // An empty array returned here counts as failure in addEncryptInfo.
        if (shareKey == null || workKeySalt == null) {
            HSLog.error(TAG, "genWorkKey failed: shareKey or workKeySalt is null");
            return new byte[0];
        }
        HSLog.debug(TAG, "genWorkKey");
        // The share key is hex-encoded and used as the password characters, with the random salt,
        // in genAesKey. The raw encoded key bytes become the work key.
        Key workKey =
                SecurityUtil.genAesKey(TransUtil.byte2Hex(shareKey).toCharArray(), workKeySalt);
        if (workKey != null) {
            return workKey.getEncoded();
        }
        return new byte[0];
    }

    /**
     * Returns null for a null context; addEncryptInfo then treats it as no key. The lookup is
     * scoped to the EXTENDED_SCREEN business type.
     */
    private byte[] getShareKeyIfExist(String deviceId, Context context) {
        if (context == null) {
            HSLog.error(TAG, "getShareKeyIfExist failed: context is null");
            return null;
        }
        return HSKeystoreUtil.getShareKey(deviceId, context, BusinessType.EXTENDED_SCREEN);
    }

    /**
     * Saves only when setPin has produced a key and a peer is known. Nulling the field afterwards
     * makes a second success save nothing.
     */
    private void saveShareKey() {
        if (mPeerDevice != null && mTempShareKey != null && mTempShareKey.length != 0) {
            HSLog.info(TAG, "save shareKey");
            HSKeystoreUtil.saveKey(
                    mTempShareKey, mPeerDevice.getDeviceId(), mContext, BusinessType.EXTENDED_SCREEN);
            clearSecretKey(mTempShareKey);
            mTempShareKey = null;
        }
    }

    /**
     * 发送注册消息
     *
     * @param channelType 发送的连接类型
     * @param registerMessage 注册消息
     * @param peerDevice 对端设备
     * @param thirdPartyId 三方Id
     */
    private void sendRegisterMessage(
            ChannelType channelType,
            RegisterMessage registerMessage,
            @NonNull SpaceLinkDevice peerDevice,
            String thirdPartyId) {
        // Wraps the register message in an envelope addressed to this single peer and serializes
        // it to JSON.
        InnerMessage innerMessage = new InnerMessage();
        innerMessage.addDeviceId(peerDevice.getDeviceId());
        innerMessage.setThirdPartyId(thirdPartyId);
        innerMessage.setMessage(registerMessage);
        String msg = JsonUtil.objectToJson(innerMessage, InnerMessage.class);
        // The two CoAP channel types go through sendDataByCoap; every other channel uses plain
        // sendData.
        if (channelType == ChannelType.WIFI_AP_COAP || channelType == ChannelType.WIFI_P2P_COAP) {
            CommunicationManager.getInstance()
                    .sendDataByCoap(channelType, peerDevice, msg.getBytes(StandardCharsets.UTF_8), true, null);
        } else {
            CommunicationManager.getInstance().sendData(channelType, peerDevice, msg.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * 发送取消确认消息
     *
     * @param peerDevice 对端设备
     * @param authInfo 鉴权信息
     */
    public void cancelConfirm(@NonNull SpaceLinkDevice peerDevice, @NonNull AuthInfo authInfo) {
        // Reuses the common fields but overrides the namespace and puts plain text in the content.
        // Nothing is encrypted, so the mid stays in clear. It is always sent over GATT.
        RegisterMessage registerMessage = buildRegisterMessage(peerDevice, authInfo);
        registerMessage.setNamespace("system.register.requestRandom");
        // 取消确认消息
        String CANCEL_CONFIRM = "cancelConfirm";
        registerMessage.setContent(CANCEL_CONFIRM);
        sendRegisterMessage(
                ChannelType.GATT, registerMessage, peerDevice, authInfo.getThirdPartyId());
    }

    /**
     * 获取消息Id
     *
     * @return AtomicInteger
     */
    public AtomicInteger getMid() {
        // Returns the live counter itself, so a change made through it alters the mid of later
        // messages.
        return mInitialMid;
    }

    /**
     * 获取鉴权会话id
     *
     * @return String
     */
    public String getSessionId() {
        // Holds the description of the last result with code 1000, or null before one arrives.
        return mSessionId;
    }

    /**
     * 获取工作密钥
     *
     * @return byte[]
     */
    public byte[] getWorkKey() {
        // Returns the field array itself, not a copy.
        return mWorkKey;
    }

    /**
     * 处理注册消息结果
     *
     * @param channelType 连接类型
     * @param resultMessage 结果消息
     */
    public void handleResultMessage(
            @NonNull final com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType channelType,
            @NonNull final ResultMessage resultMessage) {
        HSLog.info(
                TAG,
                "handleResultMessage channelType = {}, resultCode = {}",
                channelType.name(),
                resultMessage.getCode());
        // Code 1000 is handled as success. Saving the share key, recording the description as
        // session id and decrypting happen before callbacks run, so callbacks see plaintext
        // content.
        if (resultMessage.getCode() == 1000) {
            // 缓存共享密钥
            saveShareKey();
            mSessionId = resultMessage.getDescription();
            decryptMessage(resultMessage);
        }
        // 通知鉴权结果
        mAuthCallbackSet.forEach(
                new Consumer<AuthCallback>() {
                    @Override
                    public void accept(AuthCallback authCallback) {
                        authCallback.onAuthenticationResult(channelType, resultMessage);
                    }
                });
    }

    /**
     * 注册回调接口
     *
     * @param callback 回调接口
     */
    public void registerCallback(AuthCallback callback) {
        // A null callback is rejected without being stored.
        if (callback == null) {
            HSLog.error(TAG, "registerCallback failed: callback is null");
            return;
        }
        HSLog.info(TAG, "registerCallback");
        mAuthCallbackSet.add(callback);
    }

    /**
     * 释放资源
     */
    public void release() {
        HSLog.info(TAG, "release");
        // Resetting the mid to 0 makes the next message draw a new random mid. The key arrays are
        // zeroed in place, and a null temp key only logs a warning.
        mAuthCallbackSet.clear();
        mInitialMid.set(0);
        clearSecretKey(mTempShareKey);
        clearSecretKey(mWorkKey);
        clearSecretKey(mWorkKeyIv);
    }

    /**
     * 设置pin信息
     *
     * @param peerDevice 对端设备
     * @param savePinStr pinStr
     * @param authInfo 鉴权信息
     */
    public void setPin(@NonNull SpaceLinkDevice peerDevice, String savePinStr, @NonNull AuthInfo authInfo) {
        // An empty PIN sends nothing.
        if (TextUtils.isEmpty(savePinStr)) {
            HSLog.error(TAG, "setPin error: pin is null");
            return;
        }
        RegisterMessage registerMessage = buildRegisterMessage(peerDevice, authInfo);
        String CANCEL = "cancel";
        // The literal "cancel" is sent as plain content with no key derivation or encryption.
        if (savePinStr.equals(CANCEL)) {
            HSLog.info(TAG, "setPin: cancel");
            registerMessage.setContent(savePinStr);
        } else {
            // 随机分配盐
            byte[] salt = RandomUtil.getRandomBytes(RANDOM_LENGTH_16);
            // 导出pin码共享密钥
            Key clientPinShareKey = SecurityUtil.genAesKey(savePinStr.toCharArray(), salt);
            // If the PIN key cannot be derived, nothing is sent and no state changes.
            if (clientPinShareKey == null) {
                HSLog.error(TAG, "setPin failed: gen shareKey failed");
                return;
            }
            // The peer is recorded so saveShareKey knows which device id to store the key under.
            mPeerDevice = peerDevice;
            // 缓存生成的共享密钥
            mTempShareKey = clientPinShareKey.getEncoded();
            // The relation id is copied only when authInfo provides one.
            if (!TextUtils.isEmpty(authInfo.getRelationId())) {
                registerMessage.setRelationId(authInfo.getRelationId());
            }
            // 密钥共享盐encodeSalt
            registerMessage.setSalt(TransUtil.byte2Hex(salt));
            // 添加加密信息
            addEncryptInfo(registerMessage, mTempShareKey, authInfo);
        }
        // Both the cancel and the encrypted PIN messages go over GATT, whatever channel
        // startAuthentication used.
        sendRegisterMessage(
                ChannelType.GATT, registerMessage, peerDevice, authInfo.getThirdPartyId());
    }

    /**
     * 开始鉴权
     *
     * @param channelType 连接类型
     * @param peerDevice 对端设备
     * @param authInfo 鉴权信息
     */
    public void startAuthentication(
            @NonNull ChannelType channelType,
            @NonNull SpaceLinkDevice peerDevice,
            @NonNull AuthInfo authInfo) {
        // Only the "system.register.setup" namespace is encrypted, using the key stored for this
        // peer. Other namespaces are sent without encryption.
        mPeerDevice = peerDevice;
        RegisterMessage registerMessage = buildRegisterMessage(peerDevice, authInfo);
        // 仅当namespace为system.register.setup时，才添加加密信息
        if ("system.register.setup".equals(registerMessage.getNamespace())) {
            byte[] shareKey = getShareKeyIfExist(peerDevice.getDeviceId(), mContext);
            addEncryptInfo(registerMessage, shareKey, authInfo);
        }
        // Unlike setPin and cancelConfirm, the caller chooses the channel here.
        sendRegisterMessage(
                channelType, registerMessage, peerDevice, authInfo.getThirdPartyId());
    }

    /**
     * 注销回调接口
     *
     * @param callback 回调接口
     */
    public void unregisterCallback(AuthCallback callback) {
        // Null is rejected; removing a callback that was never registered has no effect.
        if (callback == null) {
            HSLog.error(TAG, "unregisterCallback failed: callback is null");
            return;
        }
        HSLog.info(TAG, "unregisterCallback");
        mAuthCallbackSet.remove(callback);
    }
}
