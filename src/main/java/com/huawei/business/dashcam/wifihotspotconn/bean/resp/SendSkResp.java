/*
 * Response bean that carries one encrypted secret string beside the inherited action and result,
 * with no encoding or checks applied.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

/**
 * 下发密钥，密文
 *
 */
public class SendSkResp extends BaseResp {
    /**
     * 已加密的密文
     */
    private String encryptSecret;

    public String getEncryptSecret() {
        return encryptSecret;
    }

    public void setEncryptSecret(String encryptSecret) {
        this.encryptSecret = encryptSecret;
    }
}
