package com.huawei.business.basebiz.retrofit.dkey;

import com.huawei.business.basebiz.bean.DKeyEventReportListBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;

import app.core.M40;
import app.core.MG;
import app.core.Oa;
import retrofit2.Call;
import app.core.vf0;

/**
 * DKey通用服务接口
 *
 */

public interface RetrofitBaseDKeyService {
    /**
     * 行为数据上报接口
     */
    @M40("/dkey/v1/statistics/event/report")
    @MG("token_type:dk_app_token")
    Call<vf0> eventReport(@Oa DKeyEventReportListBean event);

    /**
     * 行为数据上报接口
     */
    @M40("/vhr/file_service/v2/hievent-data/upload")
    Call<vf0> hiEventReport(@Oa HiEventReportBean event);
}
