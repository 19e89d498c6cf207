package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.common.net.tag.SourceDef;
import com.elvatra.ads.qiankun.userservice.common.net.tag.VToken;
import com.elvatra.ads.qiankun.userservice.model.ReportReqBo;
import com.elvatra.ads.qiankun.userservice.model.ReportRespBo;
import com.elvatra.ads.qiankun.userservice.model.report.ADSUSSmartDrivingResponseModel;

import app.core.HeaderValue;
import app.core.Observable2;
import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;

public interface IADSReportService {

    /**
     * Sends the vehicle identifier as the cVehicleId header, not in the body.
     */
    @VToken
    @LogTag("ads/mobile/account-provider/v2/app/smartdriving")
    @ValueList("Content-Type: application/json")
    Observable2<BaseDataPack<ReportRespBo>> getADSReport(@HeaderValue("cVehicleId") String vin, @RuntimeMarker ReportReqBo requestBody);

    /**
     * Unlike getADSReport, this call carries SourceDef and sends no vehicle header, so callers
     * must not expect both calls to take the same inputs.
     */
    @SourceDef
    @VToken
    @LogTag("/ads/mobile/account-provider/v2/app/smartdriving/api")
    @ValueList("Content-Type: application/json")
    Observable2<BaseDataPack<ADSUSSmartDrivingResponseModel>> queryDrivingReport(@RuntimeMarker ReportReqBo requestBody);

}
