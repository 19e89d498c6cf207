/*
 * QR code response holding the image data, its type and a lifetime in seconds. Example: expires 60
 * means the code lapses one minute after it is issued.
 */
package com.huawei.business.account.entity.response;

public class GetQrCodeResp {

    /**
     * 二维码过期时间（多少秒后过期）
     */
    private int expires;

    /**
     * 二维码图片数据
     */
    private String qrCode;

    /**
     * 二维码类型
     */
    private String qrType;

    public int getExpires() {
        return expires;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQrType() {
        return qrType;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }
}
