/*
 * Answer to a privacy update check. It bundles the current privacy details as a PrivacyQueryRsp, a
 * flag saying whether an update is needed, the signed version string and the per-service sign
 * entries.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 隐私协议更新
 */
public class PrivacyUpdateRsp implements Serializable {

    private static final long serialVersionUID = -2984164693549977650L;

    private PrivacyQueryRsp data;

    /**
     * Primitive boolean, so it is false when never set.
     */
    private boolean needUpdate;

    /**
     * Reuses the SignBean entry type from the sign request.
     */
    private List<PrivacySignReq.SignBean> signList;

    private String signedPrivacyVersion;

    public PrivacyQueryRsp getData() {
        return data;
    }

    public List<PrivacySignReq.SignBean> getSignList() {
        return signList;
    }

    public String getSignedPrivacyVersion() {
        return signedPrivacyVersion;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    /**
     * Stores the given object by reference, under the name data.
     */
    public void setData(PrivacyQueryRsp privacyQueryRsp) {
        this.data = privacyQueryRsp;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setSignList(List<PrivacySignReq.SignBean> signList) {
        this.signList = signList;
    }

    public void setSignedPrivacyVersion(String signedPrivacyVersion) {
        this.signedPrivacyVersion = signedPrivacyVersion;
    }
}
