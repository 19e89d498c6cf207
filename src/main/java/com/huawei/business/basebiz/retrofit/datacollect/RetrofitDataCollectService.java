package com.huawei.business.basebiz.retrofit.datacollect;

import com.huawei.business.basebiz.bean.CreateEventReq;
import com.huawei.business.basebiz.bean.DataCollectRetRep;

import app.core.HG;
import app.core.M40;
import app.core.Oa;
import retrofit2.Call;

/**
 * RetrofitDataCollectService
 *
 */
public interface RetrofitDataCollectService {
    /**
     * Project and trace ids travel as headers, and the event is sent as the request body.
     */
    @M40("/vbps/v1/data-collect/report-by-user")
    Call<DataCollectRetRep> dataCollect(@HG("X-Project-Id") String projectId, @HG("X-Trace-Id") String traceId,
                                      @Oa CreateEventReq createEventReq);
}
