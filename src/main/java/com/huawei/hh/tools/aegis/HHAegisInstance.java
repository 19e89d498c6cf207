/*
 * Derives a root key from stored random materials and a salt, keeps a random work key encrypted
 * under that root key, and uses the work key to AES-GCM encrypt and decrypt strings. The singleton
 * constructor runs generateData once: it reads or creates each material, builds the root key, then
 * unwraps the stored work key or creates and stores a new one. Salt, time material and wrapped
 * work key live in one preference file; the other two materials live in files under the app files
 * directory. HongHu's context must be set before getInstance.
 */
package com.huawei.hh.tools.aegis;

import android.text.TextUtils;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHFileUtil;
import com.huawei.hh.tools.common.utils.HHSharedPreference;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;
import com.huawei.secure.android.common.encrypt.exception.RootKeyGenException;
import com.huawei.secure.android.common.encrypt.exception.RootKeyParamException;
import com.huawei.secure.android.common.encrypt.hash.SHA;
import com.huawei.secure.android.common.encrypt.rootkey.RootKey;
import com.huawei.secure.android.common.encrypt.rootkey.RootKeyConfig;
import com.huawei.secure.android.common.encrypt.utils.EncryptUtil;
import com.huawei.secure.android.common.encrypt.utils.HexUtil;
import com.huawei.secure.android.common.encrypt.utils.WorkKeyCryptUtil;

import app.core.CommonUtils2;

import java.io.File;

/**
 * 密钥管理
 */
public class HHAegisInstance {
    private static final String TAG = "hh:tools:HHAegisAesGcmInstance";

    private static final String HH_NNN_CACHE_MATERIAL = "hh_nnn_cache_material";
    private static final String HH_NNN_MATE_DATA = "hh_nnn_mate_data";

    private static final String HH_NNN_CURR_UPDATE_TIME = "hh_nnn_curr_update_time";
    /**
     * Lengths passed to the random and key generators: 12 for IVs, 16 for the salt and materials,
     * 32 for the root and work keys.
     */
    private static final int KEY_LEN_96BIT = 12;
    private static final int KEY_LEN_128BIT = 16;
    private static final int KEY_LEN_256BIT = 32;
    private static final int ITERATION_COUNT = 10000;
    /**
     * Joins the hex IV and hex ciphertext in both the stored work key and encrypt output; hex has
     * no colon, so the first one found is the boundary.
     */
    private static final String HH_SPLIT = ":";
    //文件名称
    private static final String SP_FILE_NAME = "hh_aegis_aes_gcm_sp";
    //salt key
    private static final String SALT_KEY = "hh_4f8158ea94d56055a3ed5aa5aa7b691f";
    //work key
    private static final String WORK_KEY = "hh_ce31d7b7ea34dca23c87ef4eb01feda0";
    private byte[] rootKey;

    /**
     * An empty work key means derivation or unwrapping failed; restData then blanks every
     * material, the salt and the stored work key so the second pass creates all of them anew, and
     * text encrypted under the old work key no longer matches the new one.
     */
    private HHAegisInstance() {
        byte[] workKey = generateData();
        if ((workKey == null) || (workKey.length == 0)) {
            HHLogger.e(TAG, "The data is incorrect. Regenerate the data.");
            restData();
            generateData();
        }
    }

    /**
     * Turns both root-key exceptions into an empty array, which the constructor handles like a
     * failed unwrap.
     */
    private byte[] generateData() {
        try {
            return generateDataImpl();
        } catch (RootKeyParamException e) {
            HHLogger.e(TAG, "generateData RootKeyParamException", e);
        } catch (RootKeyGenException e) {
            HHLogger.e(TAG, "generateData RootKeyGenException", e);
        }
        return new byte[0];
    }

    /**
     * Materials and salt must exist before the root key is built, and rootKey must be set before
     * getWorkKey reads it.
     */
    private byte[] generateDataImpl()
            throws RootKeyParamException, RootKeyGenException {
        // 1. 获取rootKey的materials
        String timeMate = getUpdateTimeMaterial();
        String cacheMate = getCacheMaterial();
        String mateData = getMateData();
        String saltHex = getSalt();

        // 2.rootKey生成
        RootKeyConfig rootKeyConfig = new RootKeyConfig(timeMate, cacheMate, mateData,
                HexUtil.hexStr2ByteArray(saltHex), ITERATION_COUNT, KEY_LEN_256BIT, true);

        byte[] rootKeyCopy = RootKey.exportRootKey(rootKeyConfig);
        rootKey = rootKeyCopy;
        // 3.workKey用rootKey加密并存sp
        return getWorkKey();
    }

    /**
     * 返回单例对象
     *
     * @return 单例实例
     */
    public static HHAegisInstance getInstance() {
        // The holder class is initialized on the first call, so the constructor's key setup runs
        // once, lazily, under the JVM class-initialization lock.
        return SingletonHolder.INSTANCE;
    }

    /**
     * hex str
     * @return str
     */
    private String getSalt() {
        // Created once and reused; if this stored value changes, the derived root key changes and
        // the stored work key can no longer be unwrapped.
        String saltHex = HHSharedPreference.getString(SP_FILE_NAME, SALT_KEY, "");
        if (TextUtils.isEmpty(saltHex)) {
            saltHex = EncryptUtil.generateSecureRandomStr(KEY_LEN_128BIT);
            HHSharedPreference.put(SP_FILE_NAME, SALT_KEY, saltHex);
        }
        return saltHex;
    }

    /**
     * 初始workKey 或者　从sp中获取workKey并解密
     * 用rootKey加密用于加密业务数据的work key并存sp
     *
     * @return work key
     */
    private byte[] getWorkKey() {
        // Runs on every encrypt and decrypt, reading the stored wrapped key again and unwrapping
        // it with rootKey. On first use it makes a random work key and IV, wraps the key with
        // rootKey, stores ivHex:cipherHex, then falls through to unwrap what it just made.
        String workKeyHex = HHSharedPreference.getString(SP_FILE_NAME, WORK_KEY, "");
        byte[] ivPram;
        String encryptWorkKeyHex;
        if (TextUtils.isEmpty(workKeyHex)) {
            String ivString = EncryptUtil.generateSecureRandomStr(KEY_LEN_96BIT);
            ivPram = HexUtil.hexStr2ByteArray(ivString);
            byte[] workkey = EncryptUtil.generateSecureRandom(KEY_LEN_256BIT);
            byte[] encryptByte = WorkKeyCryptUtil.encryptWorkKey2ByteGcm(workkey, rootKey, ivPram);
            encryptWorkKeyHex = HexUtil.byteArray2HexStr(encryptByte);
            if (TextUtils.isEmpty(encryptWorkKeyHex)) {
                HHLogger.e(TAG, "enWorkKey is null");
                return new byte[0];
            }
            HHSharedPreference.put(SP_FILE_NAME, WORK_KEY,
                    ivString + HH_SPLIT + encryptWorkKeyHex);
        } else {
            int indexSplit = workKeyHex.indexOf(HH_SPLIT);
            // Needs a non-empty IV before the separator; a value starting with a colon or lacking
            // one yields an empty key.
            if (indexSplit > 0) {
                String ivString = workKeyHex.substring(0, indexSplit);
                encryptWorkKeyHex = workKeyHex.substring(indexSplit + 1);
                ivPram = HexUtil.hexStr2ByteArray(ivString);
            } else {
                HHLogger.e(TAG, "work key split fail");
                return new byte[0];
            }
        }

        byte[] workKeyCiphertext = HexUtil.hexStr2ByteArray(encryptWorkKeyHex);
        return WorkKeyCryptUtil.decryptWorkKey2ByteGcm(workKeyCiphertext, rootKey, ivPram);
    }

    /**
     * Generated once as a random string and kept in the main preference file; clearing it changes
     * the root key.
     */
    private String getUpdateTimeMaterial() {
        String materialUpdateTime = HHSharedPreference.getString(SP_FILE_NAME,
                HH_NNN_CURR_UPDATE_TIME, "");
        if (TextUtils.isEmpty(materialUpdateTime)) {
            materialUpdateTime = EncryptUtil.generateSecureRandomStr(KEY_LEN_128BIT);
            HHSharedPreference.put(SP_FILE_NAME, HH_NNN_CURR_UPDATE_TIME, materialUpdateTime);
        }
        return materialUpdateTime;
    }

    private String getCacheMaterial() {
        // A value found in the preference file named by secondKeySp is moved into the file of the
        // same name and the preference blanked, so later calls read the file. On first run both
        // are empty, so a random string is generated and written to the file.
        String cacheMaterial = HHSharedPreference.getString(secondKeySp(),
                HH_NNN_CACHE_MATERIAL, "");
        if (TextUtils.isEmpty(cacheMaterial)) {
            cacheMaterial = readFile(HH_NNN_CACHE_MATERIAL);
            if (TextUtils.isEmpty(cacheMaterial)) {
                cacheMaterial = EncryptUtil.generateSecureRandomStr(KEY_LEN_128BIT);
                writeFile(HH_NNN_CACHE_MATERIAL, cacheMaterial);
            }
        } else {
            writeFile(HH_NNN_CACHE_MATERIAL, cacheMaterial);
            HHSharedPreference.put(secondKeySp(), HH_NNN_CACHE_MATERIAL, "");
        }
        return cacheMaterial;
    }

    private String getMateData() {
        // Same move-to-file logic as getCacheMaterial, using the preference file named by
        // thirdKeySp.
        String mate = HHSharedPreference.getString(thirdKeySp(), HH_NNN_MATE_DATA, "");
        if (TextUtils.isEmpty(mate)) {
            mate = readFile(HH_NNN_MATE_DATA);
            if (TextUtils.isEmpty(mate)) {
                mate = EncryptUtil.generateSecureRandomStr(KEY_LEN_128BIT);
                writeFile(HH_NNN_MATE_DATA, mate);
            }
        } else {
            writeFile(HH_NNN_MATE_DATA, mate);
            HHSharedPreference.put(thirdKeySp(), HH_NNN_MATE_DATA, "");
        }
        return mate;
    }

    private String readFile(String fileName) {
        // Reads filesDir/fileName; before HongHu has a context, the call on the null context
        // throws.
        File file = HHFileUtil.newFile(CommonUtils2.newBuilderWith(HongHu.getApplicationContext()
                .getFilesDir().getPath()).append(File.separator).append(fileName).toString(),
                fileName);
        return HHFileUtil.readString(file);
    }

    /**
     * Blanks every root-key input and the wrapped work key, in preferences and files, so the next
     * generateData starts from nothing.
     */
    private void restData() {
        HHSharedPreference.put(SP_FILE_NAME, HH_NNN_CURR_UPDATE_TIME, "");
        HHSharedPreference.put(secondKeySp(), HH_NNN_CACHE_MATERIAL, "");
        HHSharedPreference.put(thirdKeySp(), HH_NNN_MATE_DATA, "");
        writeFile(HH_NNN_CACHE_MATERIAL, "");
        writeFile(HH_NNN_MATE_DATA, "");
        HHSharedPreference.put(SP_FILE_NAME, SALT_KEY, "");
        HHSharedPreference.put(SP_FILE_NAME, WORK_KEY, "");
    }

    /**
     * The name depends on the package name, so each app gets its own preference file; the fixed
     * suffix keeps it apart from thirdKeySp's name.
     */
    private static String secondKeySp() {
        String domain = "b2c89e1b3b57fe22e530424de96b47f4";
        return "hh_" + SHA.sha256Encrypt(HongHu.getApplicationContext().getPackageName()
                + domain);
    }

    private static String thirdKeySp() {
        String domain = "351861b8028cfe71393d913b2c8496b1";
        return "hh_" + SHA.sha256Encrypt(HongHu.getApplicationContext().getPackageName()
                + domain);
    }

    private void writeFile(String fileName, String content) {
        HHFileUtil.writeString(content, HHFileUtil.newFile(CommonUtils2.newBuilderWith(HongHu
                .getApplicationContext().getFilesDir().getPath())
                .append(File.separator).append(fileName).toString(), fileName));
    }

    /**
     * 解密
     *
     * @param ciphertext 密文
     * @return 明文
     */
    public String decrypt(String ciphertext) {
        // Expects ivHex:ciphertext as produced by encrypt; empty input or a missing separator
        // gives an empty string.
        if (TextUtils.isEmpty(ciphertext)) {
            return "";
        }
        String plainText;
        int indexSplit = ciphertext.indexOf(HH_SPLIT);
        if (indexSplit > 0) {
            String ivString = ciphertext.substring(0, indexSplit);
            byte[] iv = HexUtil.hexStr2ByteArray(ivString);
            plainText = AesGcm.decrypt(ciphertext.substring(indexSplit + 1),
                    getWorkKey(), iv);
        } else {
            HHLogger.e(TAG, "split fail");
            return "";
        }
        return plainText;
    }

    /**
     * 加密
     *
     * @param plaintext 明文
     * @return 密文
     */
    public String encrypt(String plaintext) {
        if (TextUtils.isEmpty(plaintext)) {
            return "";
        }
        // A fresh random IV per call makes equal plaintexts encrypt differently; the hex IV is
        // prefixed so decrypt can recover it.
        byte[] iv = EncryptUtil.generateSecureRandom(KEY_LEN_96BIT);
        String ivString = HexUtil.byteArray2HexStr(iv);
        String cipherString = AesGcm.encrypt(plaintext, getWorkKey(), iv);
        return ivString + HH_SPLIT + cipherString;
    }

    /**
     * 静态内部类，用于持有单例实例
     */
    public static class SingletonHolder {
        // 单例实例，使用静态final修饰，保证只创建一次
        private static final HHAegisInstance INSTANCE = new HHAegisInstance();

        private SingletonHolder() {
        }
    }
}
