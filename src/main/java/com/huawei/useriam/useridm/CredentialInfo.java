/*
 * Describes a credential for IdmCredentialManager's add, delete and existence calls. The private
 * constructor leaves Builder.build as the only way to get an instance. Its chained setters take
 * account type and id, payload, auth subtype, a CoAuthType and a verify-device id. As written,
 * each body throws RuntimeException.
 */
package com.huawei.useriam.useridm;

import com.huawei.coauth.auth.CoAuthType;

public class CredentialInfo {
    private CredentialInfo() {
        throw new RuntimeException("Stub!");
    }

    public static class Builder {
        public Builder() {
            throw new RuntimeException("Stub!");
        }

        public Builder setAccountType(int accountType) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAccountId(byte[] accountId) {
            throw new RuntimeException("Stub!");
        }

        public Builder setPayload(byte[] payload) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAuthSubType(long authSubType) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAuthType(CoAuthType authType) {
            throw new RuntimeException("Stub!");
        }

        public Builder setVerifyDeviceId(String verifyDeviceId) {
            throw new RuntimeException("Stub!");
        }

        public CredentialInfo build() {
            throw new RuntimeException("Stub!");
        }
    }

    /**
     * Int codes 1, 2 and 3 for setAccountType. UserAccessCtrlContext.Builder.setAccountType also
     * takes a plain int.
     */
    public interface AccountType {
        public static final int HW_ACCOUNT_TYPE = 2;
        public static final int SYSTEM_ACCOUNT_TYPE = 1;
        public static final int VIRTUAL_ACCOUNT_TYPE = 3;
    }
}
