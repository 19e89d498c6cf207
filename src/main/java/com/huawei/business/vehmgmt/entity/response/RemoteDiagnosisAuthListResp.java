/*
 * Holds remote-diagnosis authorisation groups and a separate total count. Each nested group pairs
 * one authStatus string with its own list of RemoteDiagnosisAuthInfo entries. Every setter stores
 * the reference it is given, so callers share the lists they pass in.
 */
package com.huawei.business.vehmgmt.entity.response;

import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;

import java.util.List;

public class RemoteDiagnosisAuthListResp {
    private List<RemoteDiagnosisAuth> authAccounts;

    /**
     * Set independently of authAccounts; nothing here keeps it equal to the list size, so an empty
     * list can still carry a non-zero total.
     */
    private int totalCount;

    public List<RemoteDiagnosisAuth> getAuthAccounts() {
        return authAccounts;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setAuthAccounts(List<RemoteDiagnosisAuth> authAccounts) {
        this.authAccounts = authAccounts;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The field name authAccounts appears at both levels with different element types: outer lists
     * hold these groups, and inner lists hold RemoteDiagnosisAuthInfo.
     */
    public static class RemoteDiagnosisAuth {
        private List<RemoteDiagnosisAuthInfo> authAccounts;
        private String authStatus;

        public List<RemoteDiagnosisAuthInfo> getAuthAccounts() {
            return authAccounts;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthAccounts(List<RemoteDiagnosisAuthInfo> authAccounts) {
            this.authAccounts = authAccounts;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }
    }
}
