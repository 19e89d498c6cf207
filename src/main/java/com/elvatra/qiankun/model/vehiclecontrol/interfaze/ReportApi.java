/*
 * Declares one asynchronous call that fetches a year trip URL string for a given environment
 * configuration.
 */
package com.elvatra.qiankun.model.vehiclecontrol.interfaze;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.model.base.Callback;

public interface ReportApi {

    void getYearTripUrl(EnvConfig envConfig, Callback<String> callback);
}
