package com.huawei.hmsauto.feeler.context;

import com.huawei.hmsauto.feeler.entity.cdccloud.VerifyRequestBody;
import com.huawei.hmsauto.feeler.entity.message.attribute.VerifyInfo;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.UcsUtil;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;

import java.util.Locale;
import java.util.Optional;

/**
 * Applies the UCS credential of this app, builds the verify info sent on register and signs or
 * checks data with that credential (HMAC, see UcsUtil).
 */
public class VerifyAgent {
    private static final String TAG = "VerifyAgent";

    private static volatile VerifyAgent instance;

    private CredentialClient credentialClient;

    private VerifyAgent() {
    }

    public static VerifyAgent getInstance() {
        if (instance == null) {
            synchronized (VerifyAgent.class) {
                if (instance == null) {
                    instance = new VerifyAgent();
                }
            }
        }
        return instance;
    }

    /**
     * The client used to apply the credential is kept, because signing needs the same client.
     *
     * @return the credential, empty when the client or the credential cannot be had
     */
    public synchronized Optional<Credential> applyCredential() {
        try {
            Optional<CredentialClient> client = UcsUtil.getCredentialClient();
            if (!client.isPresent()) {
                return Optional.empty();
            }
            credentialClient = client.get();
            return UcsUtil.getCredential(credentialClient, ContextAgent.getInstance().getPkgName());
        } catch (UcsException e) {
            LogUtil.error(TAG, "applyCredential failed: " + e.getMessage());
            return Optional.empty();
        }
    }

    public VerifyInfo buildVerifyInfo(Credential credential) {
        ContextAgent contextAgent = ContextAgent.getInstance();
        VerifyInfo verifyInfo = new VerifyInfo();
        verifyInfo.setAk(credential.getAccessKey());
        verifyInfo.setAppId(contextAgent.getAppId());
        verifyInfo.setCertFingerprint(contextAgent.getCertFingerPrint());
        verifyInfo.setPackageName(contextAgent.getPkgName());
        verifyInfo.setThirdPartyId(contextAgent.getThirdPartyIdStore());
        verifyInfo.setTimestamp(String.valueOf(System.currentTimeMillis()));
        return verifyInfo;
    }

    /**
     * @return the upper-case hex signature of data, "" when it cannot be made
     */
    public synchronized String getSignData(String data, Credential credential) {
        if (credentialClient == null) {
            LogUtil.error(TAG, "getSignData: no credential client");
            return "";
        }
        try {
            return UcsUtil.getSignData(credential, credentialClient, data);
        } catch (UcsException e) {
            LogUtil.error(TAG, "getSignData failed: " + e.getMessage());
            return "";
        }
    }

    /**
     * The peer signs the original data with the same credential, so the signature is made again
     * here and compared.
     */
    public boolean verify(VerifyRequestBody requestBody) {
        if (requestBody == null || requestBody.getOriginalData() == null || requestBody.getSignData() == null) {
            LogUtil.error(TAG, "verify: empty request");
            return false;
        }
        Optional<Credential> credential = applyCredential();
        if (!credential.isPresent()) {
            return false;
        }
        String signData = getSignData(requestBody.getOriginalData(), credential.get());
        return !signData.isEmpty()
            && signData.equals(requestBody.getSignData().toUpperCase(Locale.ENGLISH));
    }
}
