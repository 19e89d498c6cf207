/*
 * Starts the SDK. init stores the context, records envType, and configures HttpUtil with address
 * and certificate entries whose config keys are an IvcsEnv prefix plus envType, then sets up
 * Repository. For some apps it derives an AES key with PBKDF2 from XORed hex values in
 * config.json, decrypts two values and passes them to HttpUtil.initDkEnv. Last, when
 * IvcsConfig.isProtect holds, it starts a remote protect manager through reflection. Utils.setApp
 * must run before IvcsConfig is first built, and setEnvType must run before any environment check.
 */
package com.huawei.business.basebiz;

import android.content.Context;

import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class IvcsSdkManager {
    private static final String TAG = "IvcsSdkManager";
    private static final String DEFAULT_CIPHER_ALGORITHM = "PBKDF2WithHmacSHA256";

    /**
     * Length of the IV stored after each ciphertext; 16 bytes is the AES block size.
     */
    private static final int IV_OFFSET = 16;
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";

    public static void init(Context context, long appId, String appSecret, IvcsEnv ivcsEnv) {
        // Delegates with an empty envType, so config keys are the bare prefixes, for example
        // "gamma_addr".
        init(context, appId, appSecret, ivcsEnv, "");
    }

    public static void init(Context context, long appId, String appSecret, IvcsEnv ivcsEnv, String envType) {
        // Must come first: the Logger line below makes the first IvcsConfig.getInstance call,
        // which reads config.json through Utils.getApp().
        Utils.setApp(context);
        Logger.i(TAG, "SDK init with Env: " + ivcsEnv.getAddrKey() + " envType: " + envType +
                " buildVersion: " + IvcsConfig.getInstance().getSDKBuildVersion());
        // Stored before the isApp and isEnv checks below, since they all read it.
        IvcsConfig.getInstance().setEnvType(envType);
        // Key example: GAMMA with envType "_x2" reads "gamma_addr_x2" and "gamma_cert_file_x2"; a
        // missing key yields an empty string.
        HttpUtil.init(ivcsEnv, IvcsConfig.getInstance().get(ivcsEnv.getAddrKey() + envType),
                IvcsConfig.getInstance().get(ivcsEnv.getCertFileNameKey() + envType), appId, appSecret);
        Repository.init(context);
        // Key derivation runs for isAppAITO or isAppHIMA with any envType, and for isAppIAS unless
        // envType selects an avatar environment.
        if (IvcsConfig.getInstance().isAppAITO() || IvcsConfig.getInstance().isAppHIMA() || (IvcsConfig.getInstance().isAppIAS() && !IvcsConfig.getInstance().isEnvAvatar())) {
            initDKSecret(context, ivcsEnv, envType);
        }
        // Runs after HttpUtil and Repository are set up, and returns at once when isProtect is
        // false.
        initRCProtect();
    }

    /**
     * Expects ciphertext followed by a 16-byte IV: for a 48-byte input, bytes 32 to 47 are the IV
     * and bytes 0 to 31 are decrypted. A null key or a caught cipher failure yields an empty
     * string; an input shorter than 16 bytes makes copyOfRange throw, and that is not caught here.
     */
    public static String decrypt(byte[] in, SecretKeySpec secretKeySpec) {
        if (secretKeySpec == null) {
            return "";
        }
        try {
            byte[] ivBytes = Arrays.copyOfRange(in, in.length - IV_OFFSET, in.length);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
            byte[] out = cipher.doFinal(Arrays.copyOfRange(in, 0, in.length - IV_OFFSET));
            return new String(out, StandardCharsets.UTF_8);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException |
                 NoSuchPaddingException |
                 IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Decodes the bytes as UTF-8 and returns the CharBuffer's backing array, which is used as the
     * PBKDF2 password.
     */
    private static char[] getChars(byte[] bytes) {
        Charset cs = StandardCharsets.UTF_8;
        ByteBuffer bb = ByteBuffer.allocate(bytes.length);
        bb.put(bytes);
        // flip switches the buffer from writing to reading, so decode sees the bytes just put.
        bb.flip();

        CharBuffer cb = cs.decode(bb);

        return cb.array();
    }

    private static void initDKSecret(Context context, IvcsEnv ivcsEnv, String envType) {
        // Parses its own copy of config.json instead of going through IvcsConfig.
        byte[] buffer = FileUtils.readFromAssets(context, "config.json");
        try {
            JSONObject config = new JSONObject(new String(buffer, StandardCharsets.UTF_8));
            // Both sections are looked up with the envType suffix, for example "dk_se_info" +
            // "_x2"; if either is missing, setup ends without calling initDkEnv.
            JSONObject codeA = config.optJSONObject("dk_se_info" + envType);
            JSONObject configCodeObject = config.optJSONObject("dk_config_code" + envType);
            if (codeA == null || configCodeObject == null) {
                return;
            }
            JSONObject dkSeInfo = null;
            JSONObject dkConfigCode = null;
            // The environment is matched by its address key, and each environment picks one
            // sub-object from each section.
            if (IvcsEnv.PRODUCT.getAddrKey().equals(ivcsEnv.getAddrKey())) {
                // codeA and configCodeObject are non-null here; a missing suffixed key returns
                // above.
                dkSeInfo = codeA.optJSONObject("p");
                dkConfigCode = configCodeObject.optJSONObject("b");
            } else if (IvcsEnv.COMMERCIAL.getAddrKey().equals(ivcsEnv.getAddrKey())) {
                dkSeInfo = codeA.optJSONObject("c");
                dkConfigCode = configCodeObject.optJSONObject("c");
            } else if (IvcsEnv.GAMMA.getAddrKey().equals(ivcsEnv.getAddrKey())) {
                dkSeInfo = codeA.optJSONObject("g");
                dkConfigCode = configCodeObject.optJSONObject("g");
            }
            // No entry for this environment ends setup without calling initDkEnv.
            if (dkSeInfo == null) {
                return;
            }
            String codeSA0 = dkSeInfo.optString("code_a");
            String codeSB0 = dkSeInfo.optString("code_b");
            if (dkConfigCode == null) {
                return;
            }
            // Password and salt are each the XOR of two hex strings, written back as hex: "0f" xor
            // "f0" gives "ff". An empty or non-hex code throws NumberFormatException, which the
            // catch below handles.
            String p1 = new BigInteger(dkConfigCode.optString("code_a"), 16)
                    .xor(new BigInteger(dkConfigCode.optString("code_b"), 16))
                    .toString(16);
            String p2 = new BigInteger(dkConfigCode.optString("code_c"), 16)
                    .xor(new BigInteger(dkConfigCode.optString("code_d"), 16))
                    .toString(16);
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(DEFAULT_CIPHER_ALGORITHM);
            // p1 supplies the password characters and p2 the salt bytes; 10000 iterations with a
            // 256-bit output give a 32-byte AES key.
            PBEKeySpec pbeKeySpec = new PBEKeySpec(getChars(ByteUtils.hexToByteArr(p1)),
                    ByteUtils.hexToByteArr(p2), 10000, 256);
            Key key = secretKeyFactory.generateSecret(pbeKeySpec);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getEncoded(), "AES");

            // codeSA must decrypt to a decimal integer string, while codeSB is passed on as text.
            String codeSA = decrypt(ByteUtils.hexToByteArr(codeSA0), secretKeySpec);
            String codeSB = decrypt(ByteUtils.hexToByteArr(codeSB0), secretKeySpec);

            // An empty decrypt result makes parseInt throw NumberFormatException, which is
            // caught below.
            HttpUtil.initDkEnv(Integer.parseInt(codeSA), codeSB);
        } catch (JSONException | NoSuchAlgorithmException | InvalidKeySpecException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private static void initRCProtect() {
        // Nothing is loaded for apps and environments outside isProtect.
        if (!IvcsConfig.getInstance().isProtect()) {
            return;
        }
        try {
            // Looked up by name at runtime, so a build without this class ends in a caught
            // ClassNotFoundException rather than a link error.
            Class<?> IDKProtect = Class.forName("com.huawei.business.remotecontrol.protect.RemoteProtectManager");

            // getInstance must be public and is invoked statically with a null receiver;
            // getDeclaredMethod also finds a non-public init, but invoke then throws
            // IllegalAccessException.
            Method getInstance = IDKProtect.getMethod("getInstance");
            Method init = IDKProtect.getDeclaredMethod("init");

            // The singleton is fetched first, then init is called on it.
            init.invoke(getInstance.invoke(null));
            // Only loads the digital key's logger class, which runs its static initializer.
            Class.forName("com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog");

        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException |
                 IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setOkHttpTimeout(int connectOutTime, int readOutTime, int writeOutTime) {
        // The three values are passed unchanged to HttpUtil.
        HttpUtil.setOkHttpTimeout(connectOutTime, readOutTime, writeOutTime);
    }
}
