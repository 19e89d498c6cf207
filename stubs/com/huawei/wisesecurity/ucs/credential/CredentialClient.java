// Stand-in for com.huawei.wisesecurity.ucs.credential.CredentialClient of the Huawei UCS credential SDK. The credential
// service is a host this machine can't reach, so applying for a credential fails with a UcsException.
package com.huawei.wisesecurity.ucs.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

public class CredentialClient {
    private final Context context;
    private final String serCountry;
    private final String appId;

    CredentialClient(Context context, String serCountry, String appId) {
        this.context = context;
        this.serCountry = serCountry;
        this.appId = appId;
    }

    /**
     * The package name only goes into the message here, while the SDK's client asks the credential
     * service for a credential issued to that package and returns it.
     */
    public Credential applyCredential(String packageName) throws UcsException {
        throw new UcsException("credential service for " + serCountry + " is not reachable; no credential for "
                + packageName);
    }

    public static class Builder {
        private Context context;
        private String serCountry;
        private String appId;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder serCountry(String serCountry) {
            this.serCountry = serCountry;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public CredentialClient build() throws UcsException {
            if (context == null || serCountry == null || appId == null) {
                throw new UcsException("context, serCountry and appId are required");
            }
            return new CredentialClient(context, serCountry, appId);
        }
    }
}
