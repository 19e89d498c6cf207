/*
 * Serializable holder for two strings that Gson maps from the JSON keys "cert" and "issuerCert"
 * rather than from the Java field names; the getters and setters pass the values through as given.
 */
package com.huawei.business.remotecontrol.protect.rsp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateInfoResp implements Serializable {

    private static final long serialVersionUID = 6336620842194796152L;
    /**
     * Renaming this field leaves the JSON key unchanged, because Gson reads and writes it under
     * the annotated name "cert".
     */
    @SerializedName("cert")
    private String certBase64;

    /**
     * Filled from and written to the JSON key "issuerCert", whatever this field is called.
     */
    @SerializedName("issuerCert")
    private String subCABase64;

    /**
     * getCertBase64
     *
     * @return String
     */
    public String getCertBase64() {
        return certBase64;
    }

    /**
     * getSubCABase64
     *
     * @return String
     */
    public String getSubCABase64() {
        return subCABase64;
    }

    /**
     * setCertBase64
     *
     * @param certBase64 certBase64
     */
    public void setCertBase64(String certBase64) {
        this.certBase64 = certBase64;
    }

    /**
     * setSubCABase64
     *
     * @param subCABase64 subCABase64
     */
    public void setSubCABase64(String subCABase64) {
        this.subCABase64 = subCABase64;
    }
}
