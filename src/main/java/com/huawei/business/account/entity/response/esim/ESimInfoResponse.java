/*
 * Mutable bean wrapping a list of ESimInfo entries; the list is null until the setter stores a
 * reference.
 */
package com.huawei.business.account.entity.response.esim;

import com.huawei.business.account.entity.bean.esim.ESimInfo;

import java.util.List;

public class ESimInfoResponse {

    private List<ESimInfo> esimInfos;

    public List<ESimInfo> getEsimInfos() {
        return esimInfos;
    }

    public void setEsimInfos(List<ESimInfo> esimInfos) {
        this.esimInfos = esimInfos;
    }
}
