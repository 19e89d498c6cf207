/*
 * Signs text with a UCS credential in three steps meant to be called in order: getCredentialClient
 * builds a client for the current context and app id, getCredential applies for a credential for a
 * package with that client, and getSignData uses both to make an HMAC-SHA256 signature. The first
 * two return an empty Optional when the library gives back null, and errors the library throws
 * pass on to the caller.
 */
package com.huawei.hmsauto.feeler.utils;

import android.text.TextUtils;

import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSignAlg;
import com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSigner;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Optional;

/**
 * Ucs工具类
 *
 */
public class UcsUtil {
    private static final String TAG = "UcsUtil";

    /**
     * get CredentialClient
     *
     * @return Optional<CredentialClient>
     * @throws UcsException UcsException
     */
    public static Optional<CredentialClient> getCredentialClient() throws UcsException {
        // The country comes from the device locale; a locale without a country falls back to CN.
        String country = Locale.getDefault().getCountry();
        // 获取国家信息为null, 给出默认值
        if (TextUtils.isEmpty(country)) {
            LogUtil.debug(TAG, "getCountry is null");
            country = "CN";
        }
        CredentialClient credentialClient = new CredentialClient.Builder()
                .context(ContextAgent.getInstance().getContext())
                .serCountry(country)
                .appId(ContextAgent.getInstance().getAppId())
                .build();
        if (credentialClient == null) {
            LogUtil.error(TAG, "get credentialClient failed");
            return Optional.empty();
        }
        LogUtil.info(TAG, "get credentialClient done");
        return Optional.of(credentialClient);
    }

    /**
     * getCredential
     *
     * @param credentialClient credentialClient
     * @param packageName      packageName
     * @return Optional<Credential>
     * @throws UcsException UcsException
     */
    public static Optional<Credential> getCredential(CredentialClient credentialClient, String packageName)
            throws UcsException {
        Credential credential = credentialClient.applyCredential(packageName);
        if (credential == null) {
            LogUtil.error(TAG, "build credential failed");
            return Optional.empty();
        }
        LogUtil.info(TAG, "get credential done");
        return Optional.of(credential);
    }

    /**
     * getSignData
     *
     * @param credential       credential
     * @param credentialClient credentialClient
     * @param data             data
     * @return signData
     * @throws UcsException       UcsException
     * @throws UcsCryptoException UcsCryptoException
     */
    public static String getSignData(Credential credential, CredentialClient credentialClient, String data)
            throws UcsException, UcsCryptoException {
        // The data is signed as UTF-8 bytes and the hex result is upper-cased with a fixed locale,
        // so the case change does not depend on the device language.
        String signData = new CredentialSigner.Builder()
                .withAlg(CredentialSignAlg.HMAC_SHA256)
                .withCredential(credential)
                .withCredentialClient(credentialClient)
                .build()
                .getSignHandler()
                .from(data.getBytes(StandardCharsets.UTF_8))
                .signHex().toUpperCase(Locale.ENGLISH);
        // Callers get an empty string, not an exception, when no signature was made, so they must
        // test for it themselves.
        if (TextUtils.isEmpty(signData)) {
            LogUtil.error(TAG, "signData is empty");
            return "";
        }
        LogUtil.info(TAG, "get signData done");
        return signData;
    }
}
