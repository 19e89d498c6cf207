/*
 * Holds one QR code string for a check request; the constructor and setter both reject null, so
 * getQrCode never returns null.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;

public final class CheckQrcodeReq {
    private String qrCode;

    public CheckQrcodeReq(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        this.qrCode = qrCode;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final void setQrCode(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "<set-?>");
        this.qrCode = qrCode;
    }
}
