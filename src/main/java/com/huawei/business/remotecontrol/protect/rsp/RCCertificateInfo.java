/*
 * Pairs a CertificateInfoResp with a boolean sent flag in one serializable object; the flag starts
 * false and changes only through setSended.
 */
package com.huawei.business.remotecontrol.protect.rsp;

import java.io.Serializable;

public class RCCertificateInfo implements Serializable {
    private static final long serialVersionUID = 3336620243194396162L;
    /**
     * Null until setCertificateInfoResp is called. Because CertificateInfoResp is itself
     * Serializable, Java serialization of this object includes it.
     */
    private CertificateInfoResp certificateInfoResp;

    /**
     * Defaults to false; setSended assigns this field directly with no other checks.
     */
    private boolean isSended;

    /**
     * getCertificateInfoResp
     *
     * @return CertificateInfoResp
     */
    public CertificateInfoResp getCertificateInfoResp() {
        return certificateInfoResp;
    }

    /**
     * isSended
     *
     * @return boolean
     */
    public boolean isSended() {
        return isSended;
    }

    /**
     * setCertificateInfoResp
     *
     * @param certificateInfoResp certificateInfoResp
     */
    public void setCertificateInfoResp(CertificateInfoResp certificateInfoResp) {
        this.certificateInfoResp = certificateInfoResp;
    }

    /**
     * setSended
     *
     * @param sended sended
     */
    public void setSended(boolean sended) {
        isSended = sended;
    }
}
