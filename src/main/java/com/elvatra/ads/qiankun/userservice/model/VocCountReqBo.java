/*
 * Immutable request holding a vin and an account role. Its toString gives a log line with the role
 * in plain form and the vin passed through AppUtil.maskString.
 */
package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

import java.util.Locale;

public class VocCountReqBo {
    private final String vin;
    private final int accountRole;

    public VocCountReqBo(String vin, int accountRole) {
        this.vin = vin;
        this.accountRole = accountRole;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.ENGLISH,
                "VocCountReqBo: role(%d) vin(%s)",
                accountRole,
                AppUtil.maskString(vin, 3, "***", 3)
        );
    }
}
