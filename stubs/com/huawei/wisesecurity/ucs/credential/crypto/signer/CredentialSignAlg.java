// Stand-in for com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSignAlg of the Huawei UCS credential SDK (not
// served by any registry): the signing algorithms, with their JDK Mac names.
package com.huawei.wisesecurity.ucs.credential.crypto.signer;

public enum CredentialSignAlg {
    HMAC_SHA256("HmacSHA256");

    final String macName;

    CredentialSignAlg(String macName) {
        this.macName = macName;
    }
}
