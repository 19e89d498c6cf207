/*
 * Retrofit interface declaring one POST call that reports a data-collection event, sending the
 * project id and trace id as request headers and the event as the request body.
 */
package com.huawei.business.basebiz.retrofit.datacollect;

import com.huawei.business.basebiz.bean.CreateEventReq;
import com.huawei.business.basebiz.bean.DataCollectRetRep;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Call;

/**
 * RetrofitDataCollectService
 *
 */
public interface RetrofitDataCollectService {
    @POST("/vbps/v1/data-collect/report-by-user")
    Call<DataCollectRetRep> dataCollect(@Header("X-Project-Id") String projectId, @Header("X-Trace-Id") String traceId,
                                      @Body CreateEventReq createEventReq);
}
