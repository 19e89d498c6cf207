/*
 * Pairs a DciHeader with an account id in an immutable request; only the account id has a
 * SerializedName key. Nothing here keeps it equal to the header's own accountId.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * LoginParamReq
 */
public class LoginParamReq {
    private final DciHeader mDciHeader;

    @SerializedName("accountId")
    private final String mAccountId;

    /**
     * LoginParamReq
     *
     * @param header header
     * @param accountId accountId
     */
    public LoginParamReq(DciHeader header, String accountId) {
        this.mDciHeader = header;
        this.mAccountId = accountId;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public DciHeader getDciHeader() {
        return mDciHeader;
    }
}
