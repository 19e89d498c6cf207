package com.huawei.business.basebiz.retrofit.dkey;

import com.huawei.business.basebiz.bean.DKeyEventReportListBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;

import retrofit2.http.POST;
import retrofit2.http.Headers;
import retrofit2.http.Body;
import retrofit2.Call;
import okhttp3.ResponseBody;

/**
 * DKey通用服务接口
 *
 */

public interface RetrofitBaseDKeyService {
    /**
     * 行为数据上报接口
     */
    @POST("/dkey/v1/statistics/event/report")
    @Headers("token_type:dk_app_token")
    Call<ResponseBody> eventReport(@Body DKeyEventReportListBean event);

    /**
     * 行为数据上报接口
     */
    @POST("/vhr/file_service/v2/hievent-data/upload")
    Call<ResponseBody> hiEventReport(@Body HiEventReportBean event);
}
