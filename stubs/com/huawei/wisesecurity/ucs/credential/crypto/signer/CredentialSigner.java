// Stand-in for com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSigner of the Huawei UCS credential SDK (not
// served by any registry): signs data with a credential's secret by the JDK's Mac.
package com.huawei.wisesecurity.ucs.credential.crypto.signer;

import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;

import java.io.ByteArrayOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CredentialSigner {
    private final CredentialSignAlg alg;
    private final Credential credential;

    CredentialSigner(CredentialSignAlg alg, Credential credential) {
        this.alg = alg;
        this.credential = credential;
    }

    public SignHandler getSignHandler() {
        return new SignHandler();
    }

    /** Collects the data, then signs all of it. */
    public class SignHandler {
        private final ByteArrayOutputStream data = new ByteArrayOutputStream();

        public SignHandler from(byte[] bytes) {
            data.write(bytes, 0, bytes.length);
            return this;
        }

        public byte[] sign() throws UcsCryptoException {
            try {
                Mac mac = Mac.getInstance(alg.macName);
                mac.init(new SecretKeySpec(Credential.secretOf(credential), alg.macName));
                return mac.doFinal(data.toByteArray());
            } catch (Exception e) {
                throw new UcsCryptoException("signing failed", e);
            }
        }

        /** The signature as lower-case hex. */
        public String signHex() throws UcsCryptoException {
            StringBuilder hex = new StringBuilder();
            for (byte b : sign()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
    }

    public static class Builder {
        private CredentialSignAlg alg;
        private Credential credential;
        private CredentialClient client;

        public Builder withAlg(CredentialSignAlg alg) {
            this.alg = alg;
            return this;
        }

        public Builder withCredential(Credential credential) {
            this.credential = credential;
            return this;
        }

        public Builder withCredentialClient(CredentialClient client) {
            this.client = client;
            return this;
        }

        public CredentialSigner build() throws UcsException {
            if (alg == null || credential == null || client == null) {
                throw new UcsException("algorithm, credential and client are required");
            }
            return new CredentialSigner(alg, credential);
        }
    }
}
