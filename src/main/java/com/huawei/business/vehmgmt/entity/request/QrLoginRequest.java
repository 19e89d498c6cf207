package com.huawei.business.vehmgmt.entity.request;

/**
 * Request body for confirming or cancelling a login on the car by the scanned QR code.
 */
public class QrLoginRequest {
    private String qrCode;

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
