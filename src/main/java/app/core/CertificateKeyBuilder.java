package app.core;

import android.util.Pair;

import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.rsp.RCCertificateInfo;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import org.bouncycastle.operator.OperatorCreationException;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

/**
 * The remote-control certificate of one vehicle for the account of an environment: it is stored
 * (encrypted) and its key pair kept in the keystore under the same key, SHA-256 of account id,
 * device id and vehicle id.
 */
public final class CertificateKeyBuilder {
    private static final String TAG = "CertificateKeyBuilder";
    public final EnvConfig envConfig;

    public CertificateKeyBuilder(EnvConfig envConfig) {
        this.envConfig = envConfig;
    }

    public static String build(long vehicleId, String accountId) {
        return SHAUtil.getSHA256(StringConcat.newBuilderWith(accountId).append(DeviceIdHelper.getDeviceId()).append(vehicleId).toString());
    }

    public static String keyAlias(long vehicleId, String accountId) {
        return build(vehicleId, accountId);
    }

    public static String buildKey(long vehicleId, String accountId) {
        return build(vehicleId, accountId);
    }

    private String storageKey(long vehicleId) {
        return build(vehicleId, RemoteProtectManager2.accountIdOf(this.envConfig));
    }

    /** The stored certificate and sub-CA (Base64), or null when none is stored. */
    public Pair<String, String> getCertificatePair(long vehicleId) {
        RCCertificateInfo info = EncryptedSharedPrefsHelper.getSerializable(storageKey(vehicleId), RCCertificateInfo.class);
        if (info == null || info.getCertificateInfoResp() == null) {
            BaseLogHelper.getInstance().w(TAG, "[getCertificatePair]:no certificate.");
            return null;
        }
        return Pair.create(info.getCertificateInfoResp().getCertBase64(), info.getCertificateInfoResp().getSubCABase64());
    }

    public Pair<String, String> fetchCertificate(long vehicleId) {
        return getCertificatePair(vehicleId);
    }

    public void removeCertificate(long vehicleId) {
        String key = storageKey(vehicleId);
        if (EncryptedSharedPrefsHelper.contains(key)) {
            EncryptedSharedPrefsHelper.remove(key);
            BaseLogHelper.getInstance().i(TAG, "[removeCertificate]:deleted successfully.");
        }
    }

    public void clearCertificate(long vehicleId) {
        removeCertificate(vehicleId);
    }

    public void deleteCertificate(long vehicleId) {
        removeCertificate(vehicleId);
    }

    /** Drops the stored certificate and its keystore key, so the next apply starts afresh. */
    public void resetCertificate(long vehicleId) {
        removeCertificate(vehicleId);
        AndroidKeyStoreHelper.getInstance().deleteAlias(storageKey(vehicleId));
    }

    /** The PKCS#10 request (Base64) for the key pair, with the common name and the vehicle's VIN. */
    public String createBase64Csr(KeyPair keyPair, String commonName, String vin)
            throws OperatorCreationException, IOException, CertificateException, NoSuchAlgorithmException,
            KeyStoreException, UnrecoverableKeyException {
        return new RemoteCertificateManager().createBase64Csr(keyPair, commonName, vin);
    }
}
