/*
 * Declares two Retrofit POST endpoints for the smart-driving report. Each sends a ReportReqBo as a
 * JSON body and wraps the reply in BaseDataPack inside an RxJava Observable. The first also passes
 * the vehicle id in a cVehicleId header. The second takes only the body and carries an extra
 * @SourceDef marker.
 */
package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.common.net.tag.SourceDef;
import com.elvatra.ads.qiankun.userservice.common.net.tag.VToken;
import com.elvatra.ads.qiankun.userservice.model.ReportReqBo;
import com.elvatra.ads.qiankun.userservice.model.ReportRespBo;
import com.elvatra.ads.qiankun.userservice.model.report.ADSUSSmartDrivingResponseModel;

import retrofit2.http.Header;
import io.reactivex.rxjava3.core.Observable;
import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;

public interface IADSReportService {

    @VToken
    @retrofit2.http.POST("ads/mobile/account-provider/v2/app/smartdriving")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<BaseDataPack<ReportRespBo>> getADSReport(@retrofit2.http.Header("cVehicleId") String vin, @retrofit2.http.Body ReportReqBo requestBody);

    /**
     * This path begins with a slash, so Retrofit resolves it from the host root of the base URL,
     * while the relative path above is appended to the base URL's path.
     */
    @SourceDef
    @VToken
    @retrofit2.http.POST("/ads/mobile/account-provider/v2/app/smartdriving/api")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<BaseDataPack<ADSUSSmartDrivingResponseModel>> queryDrivingReport(@retrofit2.http.Body ReportReqBo requestBody);

}
