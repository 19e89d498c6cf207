/*
 * Carries a certificate-binding request as a serializable bean of four settable fields, reusing
 * the device class nested in RegisterV2Req.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 证书绑定请求
 */
public class BindCertReq implements Serializable {
    /**
     * Fixed serial version; keep it when editing fields so previously serialized instances still
     * load.
     */
    private static final long serialVersionUID = -1700213724689303674L;

    /**
     * Shares RegisterV2Req.DeviceEntity, so edits to that nested class also change this request's
     * device shape.
     */
    private RegisterV2Req.DeviceEntity device;

    private String operCode;

    private String pubKey;

    private String signAlgo;

    public RegisterV2Req.DeviceEntity getDevice() {
        return device;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getPubKey() {
        return pubKey;
    }

    public String getSignAlgo() {
        return signAlgo;
    }

    public void setDevice(RegisterV2Req.DeviceEntity device) {
        this.device = device;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public void setSignAlgo(String signAlgo) {
        this.signAlgo = signAlgo;
    }
}
