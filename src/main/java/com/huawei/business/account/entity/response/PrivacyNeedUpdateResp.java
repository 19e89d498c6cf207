/*
 * Reports whether the privacy agreement needs updating, with the latest agreement data and a list
 * of signing requests, all as public fields.
 */
package com.huawei.business.account.entity.response;

import com.huawei.business.account.entity.request.NewSignAgreementReq;

import java.io.Serializable;
import java.util.List;

public class PrivacyNeedUpdateResp implements Serializable {

    public LatestAgtResp data;

    public boolean needUpdate;

    public List<NewSignAgreementReq.SignReq> signList;
}
