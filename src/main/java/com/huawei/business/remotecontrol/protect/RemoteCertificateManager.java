/*
 * Builds a PKCS#10 certificate signing request from a caller-supplied key pair and hands it to an
 * external applier that talks to the cloud. It then keeps the issued certificate in encrypted
 * shared preferences, one entry per account, device and car. Control runs from applyForCertificate
 * to createBase64Csr, then to applyCertV1 or applyCertV2, and then to one of three outcome
 * handlers. Each handler stores or deletes data, clears the listener's pending flag and only then
 * notifies the caller's callback. The remaining public methods read, update or delete that stored
 * record. Every one of them finds the record through getStorageKey, so they depend on the stored
 * "accountId" and the device ID as well as the car id.
 */
package com.huawei.business.remotecontrol.protect;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;
import com.huawei.business.remotecontrol.protect.rsp.RCCertificateInfo;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import app.core.ErrorCallbackHelper;
import app.core.StringConcat;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

/**
 * 安全证书管理。
 * <p>
 * 该类提供获取证书的方法，需要访问云端的操作需要外部配合处理。
 */
public class RemoteCertificateManager {
    private static final String TAG = "RemoteCertificateManager";

    /**
     * Each subject template is an X.500 name format string with two placeholders. The first is
     * filled with commonName as CN, the second with commonNameMd5 after the "ICV_" prefix in OU.
     * For example, commonName "x" and md5 "h1" give "CN=x,...,OU=ICV_h1".
     */
    private static final String SUBJECT_TEMPLATE_AVATR = "CN=%s,O=NORTHWIND," +
            "L=SHA,ST=SHA,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_X1_AND_SOKNO = "CN=%s,O=BLUE" +
            "RIVER,L=Chongqing,ST=Chongqing," +
            "C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_DEFAULT = "CN=%s,O=REDPINE,L=" +
            "WuHu,ST=AnHui,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_X4 = "CN=%s,O=STONEBRIDGE,L=BeiJing" +
            ",ST=BeiJing,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_X6 = "CN=%s,O=GREENFIELD,L=HeFei," +
            "ST=AnHui,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_SAIC = "CN=%s,O=SILVERLAKE,L=Shang" +
            "Hai,ST=ShangHai,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_GAC = "CN=%s,O=EASTGATE,L=G" +
            "uangzhou,ST=Guangdong,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_MHERO = "CN=%s,O=SKYHAWK,L=WuH" +
            "an,ST=HuBei,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_CHSC = "CN=%s,O=REDPINE,L=WuHu," +
            "ST=AnHui,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_SGMW = "CN=%s,O=BRIGHTPATH,L=Sh" +
            "enZhen,ST=GuangDong,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_FAW = "CN=%s,O=OAKWOOD,L=Changch" +
            "un,ST=Jilin,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_GACHW = "CN=%s,O=SUNCREST,L=GuangZ" +
            "hou,ST=GuangDong,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_CICSG = "CN=%s,O=REDPINE,L=WuHu,ST" +
            "=AnHui,C=CN,OU=ICV_%s";

    private static final String SUBJECT_TEMPLATE_CICSA = "CN=%s,O=REDPINE,L=WuHu,ST" +
            "=AnHui,C=CN,OU=ICV_%s";

    /**
     * Caller-side bookkeeping of certificate applications in flight, keyed by car id. This class
     * only calls clearPending, once on every terminal outcome of applyForCertificate, including a
     * failed CSR build.
     */
    public interface CertificateListener {
        /**
         * Query whether this carId is running or not.
         *
         * @param carId car id.
         * @return true if it's running, otherwise return false.
         */
        boolean isPending(long carId);

        /**
         * Remove the carId from the running queue.
         *
         * @param carId car id.
         */
        void clearPending(long carId);
    }

    /**
     * 申请安全证书的方法接口
     */
    public interface CertificateApplier {
        /**
         * 使用V1方式申请安全证书
         *
         * @param carId    car id.
         * @param certReq  certificate request.
         * @param callback The callback that handles the response.
         */
        void applyCertV1(long carId, ProtectCertReq certReq,
                         ICallback<CertificateInfoResp, BasicError> callback);

        /**
         * 使用V2方式申请安全证书
         *
         * @param carId    car id.
         * @param req      certificate request.
         * @param callback The callback that handles the response.
         */
        void applyCertV2(long carId, ProtectCertReq req,
                         ICallback<CertificateInfoResp, BasicError> callback);
    }

    /**
     * Check whether the certificate exist.
     *
     * @param carId car id.
     * @return true if exist.
     */
    public boolean hasCertificate(long carId) {
        // Tests only that an entry exists under the car's storage key, not that the stored record
        // actually holds a certificate response.
        return EncryptedSharedPrefsHelper.contains(
                getStorageKey(carId));
    }

    /**
     * 申请安全证书
     *
     * @param carId      car id.
     * @param commonName csr的主题名称
     */
    public void applyForCertificate(long carId, String commonNameMd5,
                                    KeyPair keyPair,
                                    String commonName,
                                    CertificateApplier applier,
                                    CertificateListener listener,
                                    ICallback<Void, BasicError> callback) {
        // Stays null when any of the caught exceptions occurs, so the emptiness check below turns
        // a failed build into an error callback instead of letting the exception escape.
        String base64CSR = null;
        try {
            base64CSR = createBase64Csr(keyPair, commonName, commonNameMd5);
        } catch (OperatorCreationException | IOException
                 | UnrecoverableKeyException | CertificateException
                 | NoSuchAlgorithmException | KeyStoreException e) {
            BaseLogHelper.getInstance().e(TAG, "[createBase64CSR]" +
                    ":failed " + e);
        }

        // TextUtils.isEmpty covers both the null left by a failed build and an empty result.
        if (TextUtils.isEmpty(base64CSR)) {
            // if the CSR is empty, not allowed to create the certificate.
            BaseLogHelper.getInstance().e(TAG,
                    "[createCertificate]: Unable to create certificate.");

            // clear pending flag.
            finishApply(carId, listener);

            // notify callback.
            if (callback != null) {
                // The applier is never invoked on this path; the caller gets error code -1 through
                // the shared error helper.
                ErrorCallbackHelper.callbackError(
                        -1, "Unable to create certificate.", callback);
            }

            // The pending flag is already cleared above, so returning here leaves no in-flight
            // marker behind for this car.
            return;
        }

        // request a certificate with the CSR.
        ProtectCertReq protectCertReq = new ProtectCertReq();
        // Validity is never set here, so it stays null in the request.
        protectCertReq.setDeviceId(DeviceIdHelper.getDeviceId());
        protectCertReq.setCommonName(commonName);
        protectCertReq.setCsrContent(base64CSR);

        // Adapts the applier's response callback into the three outcome handlers below; each
        // captures carId, listener and the caller's callback from this call.
        ICallback<CertificateInfoResp, BasicError> iCallback =
                new ICallback<CertificateInfoResp, BasicError>() {
                    @Override
                    public void onSuccess(CertificateInfoResp data) {
                        onApplySuccess(carId, data, listener, callback);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        onApplyBusinessError(carId, error, listener,
                                callback);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        onApplyNetworkError(carId, throwable, listener,
                                callback);
                    }
                };

        // V2 is chosen under the same condition that makes getSubjectTemplate return
        // SUBJECT_TEMPLATE_X1_AND_SOKNO, so the CSR subject and the application flow stay paired.
        // The applier is called without a null check, so it must be non-null.
        if (IvcsConfig.getInstance().isEnvX1() ||
                IvcsConfig.getInstance().isAppSeresOverseas()) {
            // 使用“证书申请V2”的申请流程
            applier.applyCertV2(carId, protectCertReq, iCallback);
        } else {
            // 其他品牌 使用“证书申请V1”的申请流程
            applier.applyCertV1(carId, protectCertReq, iCallback);
        }
    }

    /**
     * Wraps the response in a new RCCertificateInfo that replaces any earlier record under this
     * car's key. It then clears the pending flag and reports success with a null payload.
     */
    private void onApplySuccess(long carId, CertificateInfoResp data,
                                 CertificateListener listener,
                                 ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i(TAG, "[applyCertificate]" +
                "apply success.");

        RCCertificateInfo certificateInfo = new RCCertificateInfo();
        certificateInfo.setCertificateInfoResp(data);
        EncryptedSharedPrefsHelper.putSerializable(
                getStorageKey(carId),
                certificateInfo);

        // clear running state
        finishApply(carId, listener);

        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * A business error removes both the stored certificate and the keystore alias for this car
     * before the pending flag is cleared. The caller then receives the original BasicError
     * unchanged.
     */
    private void onApplyBusinessError(long carId,
                                     BasicError error,
                                     CertificateListener listener,
                                     ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i(TAG, "[applyCertificate]apply " +
                "failed.");

        deleteCertAndKeyAlias(carId);
        finishApply(carId, listener);

        // notify callback.
        if (callback != null) {
            callback.onBusinessError(error);
        }
    }

    /**
     * Unlike a business error, a network error deletes nothing, so a certificate stored earlier
     * survives a transient failure.
     */
    private void onApplyNetworkError(long carId,
                                Throwable throwable,
                                CertificateListener listener,
                                ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().e(TAG, "[applyCertificate]" +
                " onNetworkError");

        // clear running state
        finishApply(carId, listener);

        // notify callback.
        if (callback != null) {
            callback.onNetworkError(throwable);
        }
    }

    /**
     * The listener is optional; when it is null there is no pending state to clear.
     */
    private void finishApply(long carId, CertificateListener listener) {
        if (listener != null) {
            listener.clearPending(carId);
        }
    }

    /**
     * Formats the subject and signs the request with SHA256withRSA using the key pair's private
     * key, so the pair must be RSA. It adds a critical basicConstraints extension requesting a CA
     * certificate, then returns the DER encoding as one line of Base64. Failures propagate as the
     * declared checked exceptions.
     */
    public String createBase64Csr(KeyPair keyPair, String commonName,
                                   String commonNameMd5)
            throws OperatorCreationException, IOException,
            CertificateException, NoSuchAlgorithmException,
            KeyStoreException, UnrecoverableKeyException {
        // Because X500Name parses the result, a ',' or '=' inside commonName or commonNameMd5
        // changes how the subject is split into attributes.
        String subjectString = String.format(
                getSubjectTemplate(),
                commonName,
                commonNameMd5);
        ContentSigner contentSigner;
        PKCS10CertificationRequestBuilder p10Builder;

        PrivateKey privateKey = keyPair.getPrivate();
        contentSigner = new JcaContentSignerBuilder("SHA256withRSA")
                .build(privateKey);
        X500Name subject = new X500Name(subjectString);
        p10Builder = new JcaPKCS10CertificationRequestBuilder(subject,
                keyPair.getPublic());

        ExtensionsGenerator extGen = new ExtensionsGenerator();
        // BasicConstraints(true) sets the cA flag, and the second argument marks the extension as
        // critical.
        extGen.addExtension(Extension.basicConstraints, true, new
                BasicConstraints(true));
        // Extensions reach a PKCS#10 request only as a PKCS#9 extensionRequest attribute, which
        // asks the issuer to place them in the certificate.
        p10Builder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest,
                extGen.generate());

        PKCS10CertificationRequest csr = p10Builder.build(contentSigner);
        // NO_WRAP keeps the encoded CSR on a single line without line breaks.
        return Base64.encodeToString(csr.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * The first matching environment check wins in the order shown, and the default template is
     * used when none matches. The CHSC, CICSG and CICSA templates have the same text as the
     * default.
     */
    private String getSubjectTemplate() {
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            return SUBJECT_TEMPLATE_AVATR;
        }

        // This must stay the same condition that selects the V2 flow in applyForCertificate.
        if (IvcsConfig.getInstance().isEnvX1()
                || IvcsConfig.getInstance().isAppSeresOverseas()) {
            return SUBJECT_TEMPLATE_X1_AND_SOKNO;
        }

        if (IvcsConfig.getInstance().isEnvX4()) {
            return SUBJECT_TEMPLATE_X4;
        }

        if (IvcsConfig.getInstance().isEnvX6()) {
            return SUBJECT_TEMPLATE_X6;
        }

        if (IvcsConfig.getInstance().isEnvSAIC()) {
            return SUBJECT_TEMPLATE_SAIC;
        }

        if (IvcsConfig.getInstance().isAppGac()) {
            return SUBJECT_TEMPLATE_GAC;
        }

        if (IvcsConfig.getInstance().isEnvMHero()) {
            return SUBJECT_TEMPLATE_MHERO;
        }

        if (IvcsConfig.getInstance().isAppChsc()) {
            return SUBJECT_TEMPLATE_CHSC;
        }

        if (IvcsConfig.getInstance().isEnvSGMW()) {
            return SUBJECT_TEMPLATE_SGMW;
        }

        if (IvcsConfig.getInstance().isAppFaw()) {
            return SUBJECT_TEMPLATE_FAW;
        }

        if (IvcsConfig.getInstance().isEnvGACHW()) {
            return SUBJECT_TEMPLATE_GACHW;
        }

        if (IvcsConfig.getInstance().isEnvCicSG()) {
            return SUBJECT_TEMPLATE_CICSG;
        }

        if (IvcsConfig.getInstance().isEnvCicSA()) {
            return SUBJECT_TEMPLATE_CICSA;
        }

        return SUBJECT_TEMPLATE_DEFAULT;
    }

    /**
     * 设置证书状态为已发送
     *
     * @param carId car's id
     */
    public void setCertificateSended(long carId, boolean sended) {
        RCCertificateInfo certificateInfo = EncryptedSharedPrefsHelper
                .getSerializable(
                getStorageKey(carId),
                RCCertificateInfo.class);

        // With no stored record, nothing is created; the call only logs and returns.
        if (certificateInfo == null) {
            BaseLogHelper.getInstance().w(TAG, "[setCertificateSended]:"
                    + "Local data is null.");
            return;
        }

        if (certificateInfo.getCertificateInfoResp() == null) {
            BaseLogHelper.getInstance().w(TAG, "[setCertificateSended]:"
                    + "no certificate.");
            certificateInfo.setSended(false);
            return;
        }

        // Otherwise the whole record is written back under the same key with the new flag.
        certificateInfo.setSended(sended);
        EncryptedSharedPrefsHelper.putSerializable(
                getStorageKey(carId),
                certificateInfo);
    }

    /**
     * 获取证书密钥库别名
     *
     * @param commonNameMd5 车主md5
     */
    public static String getAliasKey(String commonNameMd5) {
        // Returns the SHA-256 of the stored "accountId" (empty when absent), the device ID and
        // commonNameMd5, concatenated without separators. For example, "a1", "d9" and "h1" hash
        // the string "a1d9h1".
        return SHAUtil.getSHA256(StringConcat.newBuilderWith(
                EncryptedSharedPrefsHelper.getString(
                        "accountId",
                        "")).append(DeviceIdHelper.getDeviceId())
                .append(commonNameMd5).toString()
        );
    }

    /**
     * 获取证书本地存储的 key
     *
     * @param carId car id.
     */
    public static String getStorageKey(long carId) {
        // Uses the same account and device prefix as getAliasKey but appends the car id as decimal
        // text. Car 42 with "a1" and "d9" hashes "a1d942", so a different account ID gives a
        // different key for the same car.
        return SHAUtil.getSHA256(StringConcat.newBuilderWith(
                EncryptedSharedPrefsHelper.getString(
                        "accountId",
                        "")).append(DeviceIdHelper.getDeviceId())
                .append(carId).toString());
    }

    /**
     * 证书是否已经发送到了TBox
     *
     * @param carId car id
     */
    public boolean isCertificateSended(long carId) {
        RCCertificateInfo certificateInfo = EncryptedSharedPrefsHelper
                .getSerializable(
                getStorageKey(carId),
                RCCertificateInfo.class);

        // Returns false when no record is stored for the car.
        return certificateInfo != null && certificateInfo.isSended();
    }

    /**
     * 获取证书Base64内容
     *
     * @param carId car id.
     * @return Pair. first: certBase64. second: subCABase64.
     */
    public Pair<String, String> getCertificateBase64(long carId) {
        RCCertificateInfo certificateInfo = EncryptedSharedPrefsHelper
                .getSerializable(
                getStorageKey(carId),
                RCCertificateInfo.class);

        // Returns null, not an empty pair, when there is no record or the record holds no
        // response. Otherwise first is the certificate and second is the sub-CA, both Base64.
        if (certificateInfo == null
                || certificateInfo.getCertificateInfoResp() == null) {
            BaseLogHelper.getInstance().w(TAG, "[getCertificateBase64]:"
                    + "no certificate.");
            return null;
        }

        return Pair.create(
                certificateInfo.getCertificateInfoResp().getCertBase64(),
                certificateInfo.getCertificateInfoResp().getSubCABase64());
    }

    /**
     * 删除证书
     *
     * @param carId car id.
     */
    public void deleteCertificate(long carId) {
        String key = getStorageKey(carId);
        // Removing only when present means the success log appears only when an entry was actually
        // deleted.
        if (EncryptedSharedPrefsHelper.contains(key)) {
            EncryptedSharedPrefsHelper.remove(key);
            BaseLogHelper.getInstance().i(TAG, "[deleteCertificate]:"
                    + "deleted successfully.");
        }
    }

    /**
     * 删除证书及密钥别名
     *
     * @param carId car id.
     */
    public void deleteCertAndKeyAlias(long carId) {
        deleteCertificate(carId);
        // The keystore alias removed here is named by the car's storage key, the same value used
        // for the preferences entry.
        AndroidKeyStoreHelper.getInstance().deleteAlias(getStorageKey(carId));
        BaseLogHelper.getInstance().i(TAG, "[deleteCertAndKeyAlias]:"
                + "deleted successfully.");
    }
}
