/*
 * Holds the per-connection authentication state for a digital key and acts as its AES cipher. The
 * constructor draws random values A and B. Once the reader random and the card random have both
 * been set, in either order, generateSessionKey loads the stored key record for this device and
 * key suffix and derives the session key and IV. Until that succeeds, encrypt and decrypt return
 * null. The class also exposes fields of the loaded record, the maximum frame length and a usage
 * counter.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt.AesUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceCipher;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.MessageFormatting;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;

/**
 * 鉴权参数会话
 */
public class AuthParam implements IcceCipher {

    /**
     * 数字钥匙凭证
     */
    private byte[] keySeed;

    /**
     * 会话密钥
     */
    private byte[] sessionKey;

    /**
     * 会话IV
     */
    private byte[] sessionIv;

    /**
     * 读卡器参数
     */
    private byte[] readerParam;

    /**
     * 读卡器随机数
     */
    private byte[] readerRnd;

    /**
     * 车机卡片随机数
     */
    private byte[] cardRnd;

    /**
     * 车机卡片参数
     */
    private byte[] cardParam;

    /**
     * 钥匙数据
     */
    private DigitalKeyBean keyBean;

    /**
     * 手钥匙随机数A
     */
    private final byte[] randomA;

    /**
     * 随机数B
     */
    private final byte[] randomB;

    public byte[] getRandomB() {
        return randomB;
    }

    public byte[] getRandomA() {
        return randomA;
    }

    /**
     * Together with keySuffix this forms the map key used to find the stored key record.
     */
    private final String deviceId;

    private final String desensitizedId;

    private final String keySuffix;

    /**
     * 最大单帧包长
     */
    private int maxCount = Integer.MAX_VALUE;

    /**
     * 认证令牌
     */
    private final byte[] authTag;

    /**
     * 分段请求会话使用次数
     */
    private int usageCount = 0;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDesensitizedId() {
        return desensitizedId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Formats usageCount through int2HexString with width 8, then converts that hex text to bytes.
     */
    public byte[] getUsageCountBytes() {
        return ByteUtils.hexToByteArr(HexUtils.int2HexString(8, usageCount));
    }

    public byte[] getReaderRnd() {
        return readerRnd;
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public void setReaderParam(byte[] param) {
        this.readerParam = param;
    }

    public void setCardParam(byte[] param) {
        this.cardParam = param;
    }

    /**
     * Either setter may come first; the key is derived by whichever call completes the pair, and
     * setting a random again after both are present derives it again.
     */
    public void setReaderRnd(byte[] param) {
        this.readerRnd = param;
        if (this.readerRnd != null && this.cardRnd != null) {
            generateSessionKey();
        }
    }

    public void setCardRnd(byte[] param) {
        this.cardRnd = param;
        if (this.readerRnd != null && this.cardRnd != null) {
            generateSessionKey();
        }
    }

    @Nullable
    @Override
    public byte[] encrypt(byte[] data) {
        // Returns null instead of throwing while data, key or IV is missing, which is the case
        // before a key has been derived.
        if (data != null && sessionKey != null && sessionIv != null) {
            return AesUtils.encrypt(sessionKey, sessionIv, data);
        }
        return null;
    }

    @Nullable
    @Override
    public byte[] decrypt(byte[] data) {
        if (data != null && sessionKey != null && sessionIv != null) {
            return AesUtils.decrypt(sessionKey, sessionIv, data);
        }
        return null;
    }

    //获取指定长度的随机数
    private static byte[] randomHex(int len) {
        // Each iteration draws one value from 0 to 255 from SecureRandom and appends its hex text;
        // the combined text is converted to bytes at the end.
        Random r = new SecureRandom();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < len; ++i) {
            result.append(HexUtils.int2HexString(r.nextInt(0x100)));
        }
        return ByteUtils.hexToByteArr(result.toString());
    }

    public void setKeySeed(byte[] keySeed) {
        this.keySeed = keySeed;
    }


    public AuthParam(@NonNull String deviceId, @NonNull String keyId) {
        this.deviceId = deviceId;
        this.keySuffix = keyId;
        this.desensitizedId = DesensitizeUtil.desensitizeStr(deviceId);
        // randomHex is asked for 16 values for A in the avatar environment and 8 otherwise; B
        // always uses 8.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            randomA = randomHex(16);
        } else {
            randomA = randomHex(8);
        }
        randomB = randomHex(8);
        authTag = "cardAuthParameter".getBytes(StandardCharsets.UTF_8);
    }

    private boolean loadKeyBean() {
        // The account id comes from the in-memory user cache first and is read from encrypted
        // preferences only when that is empty; with neither, no key can be loaded.
        String json = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(json)) {
            json = EncryptedSharedPrefsHelper.getString("accountId", "");
        }

        DKLog.i("AuthParam", desensitizedId +
                " accountId:" + DesensitizeUtil.desensitizeStr(json));
        if (TextUtils.isEmpty(json)) {
            MessageFormatting.appendAndLogError(new StringBuilder(), desensitizedId, " 警告：用户accountId读取失败，无法加载钥匙数据", "AuthParam");
            return false;
        }
        String accountId = json;
        // The stored value is a JSON map from device id plus key suffix to DigitalKeyBean, kept
        // under a name built from the account id.
        String keysJson = EncryptedSharedPrefsHelper.getString("digital_key_" + accountId, "");
        if (!TextUtils.isEmpty(keysJson)) {
            Map<String, DigitalKeyBean> keys = new Gson().fromJson(keysJson,
                    new TypeToken<Map<String, DigitalKeyBean>>() {
                    }.getType());
            if (keys != null) {
                // keyBean keeps its previous value when the preference is empty or parses to null.
                keyBean = keys.get(deviceId + keySuffix);
            }
        }
        // The record is usable only with key data holding a non-empty key id and dkey, because
        // dkey is the AES key for derivation.
        if (keyBean == null || keyBean.getKeyData() == null ||
                TextUtils.isEmpty(keyBean.getKeyData().getKeyId()) ||
                TextUtils.isEmpty(keyBean.getKeyData().getDkey())) {
            DKLog.e("AuthParam", "ReaderRnd/CardIV/ReaderKeyParameter is null");
            return false;
        }
        return true;
    }


    //产生会话密钥
    private void generateSessionKey() {
        DKLog.i("AuthParam", desensitizedId + " generateSessionKeyAndIV");
        byte[] sk;
        byte[] aad;
        // The encrypted input is readerRnd, randomB and cardRnd concatenated in both branches;
        // only the IV argument differs: cardRnd in the avatar environment, a fixed constant
        // otherwise.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            sk = cardRnd;
            aad = ByteUtils.concatAll(this.readerRnd, randomB, sk);
        } else {
            sk = ByteUtils.hexToByteArr("00000000000000000000000000000000");
            aad = ByteUtils.concatAll(this.readerRnd, randomB, cardRnd);
        }
        // Derivation stops here when no usable record exists, leaving any earlier key and IV in
        // place.
        if (!loadKeyBean()) {
            return;
        }

        if (IvcsConfig.getInstance().isEnvAvatar()) {
            sessionKey = AesUtils.encrypt(
                    ByteUtils.hexToByteArr(keyBean.getKeyData().getDkey()), sk, aad);
        } else {
            sessionKey = AesUtils.encrypt(
                            ByteUtils.hexToByteArr(keyBean.getKeyData().getDkey()), sk, aad);
        }
        // 裁剪密钥为128bits。
        if (sessionKey != null && sessionKey.length > 16) {
            // The last 16 bytes of the ciphertext become the key; for example a 32-byte result
            // keeps bytes 16 to 31. The IV, readerRnd followed by randomB, is assigned only inside
            // this branch.
            sessionKey = Arrays.copyOfRange(sessionKey, sessionKey.length - 16, sessionKey.length);
            sessionIv = ByteUtils.concatAll(readerRnd, randomB);
        }
    }

    public byte[] getCardRnd() {
        return this.cardRnd;
    }

    /**
     * Only this method changes usageCount, adding one per call; it is read through
     * getUsageCountBytes.
     */
    public void incrementUsageCount() {
        this.usageCount++;
    }


    /**
     * keyBean is set only by loadKeyBean during key derivation, so this returns null before both
     * randoms have been set.
     */
    @Nullable
    public String getKeyId2() {
        if (keyBean != null && keyBean.getKeyData() != null) {
            return keyBean.getKeyData().getKeyId();
        }
        return null;
    }

    @Nullable
    public byte[] getCardInfo2() {
        // Returns card info with dkfp appended when that field is non-empty, or null if the record
        // or its card info is absent.
        if (keyBean != null && keyBean.getKeyData() != null &&
                keyBean.getKeyData().getCardInfo() != null) {
            byte[] cardInfo = ByteUtils.hexToByteArr(keyBean.getKeyData().getCardInfo());
            if (TextUtils.isEmpty(keyBean.getKeyData().getDkfp())) {
                return cardInfo;
            } else {
                return ByteUtils.concatAll(cardInfo, ByteUtils.hexToByteArr(keyBean.getKeyData().getDkfp()));
            }
        }
        return null;
    }

    /**
     * Falls back to a single zero byte instead of null when no key id is loaded.
     */
    public byte[] getKeyIdBytes() {
        if (keyBean != null && keyBean.getKeyData() != null && keyBean.getKeyData().getKeyId() != null) {
            return ByteUtils.hexToByteArr(keyBean.getKeyData().getKeyId());
        }
        return new byte[]{0x00};
    }

}
