/*
 * Describes one request for UserAccessCtrl. The constructor is private, so instances come only
 * from Builder.build. Each setter returns the Builder, so calls chain from new Builder(context) to
 * build(). The settable values are subject and object labels, account type and id, an auth
 * challenge, operation and scenario ids, a scenario extras Bundle and a list of extra tokens. As
 * written, each body throws RuntimeException.
 */
package com.huawei.useriam.useracm;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class UserAccessCtrlContext {
    private UserAccessCtrlContext() {
        throw new RuntimeException("Stub!");
    }

    public static class Builder {
        public Builder(Context context) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAccessSubjectLabel(String accessSubjectLabel) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAccessObjectLabel(String accessObjectLabel) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAccountType(int accountType) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAccountId(byte[] accountId) {
            throw new RuntimeException("Stub!");
        }

        /**
         * The challenge is a long, the same type that IdmCredentialManager.preAdd returns and that
         * addCredential and cancelAdd take.
         */
        public Builder setAuthChallenge(long authChallenge) {
            throw new RuntimeException("Stub!");
        }

        public Builder setOperationId(int operationId) {
            throw new RuntimeException("Stub!");
        }

        public Builder setScenarioId(int scenarioId) {
            throw new RuntimeException("Stub!");
        }

        public Builder setScenarioExtraPara(Bundle scenarioExtraPara) {
            throw new RuntimeException("Stub!");
        }

        public Builder setExtraTokens(List<byte[]> extraTokens) {
            throw new RuntimeException("Stub!");
        }

        public UserAccessCtrlContext build() {
            throw new RuntimeException("Stub!");
        }
    }
}
